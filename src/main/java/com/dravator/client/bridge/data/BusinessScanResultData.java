package com.dravator.client.bridge.data;

/**
 * A merchant payment code read by the scanner: the shop's domain, merchant and sub-merchant ids
 * and the merchant type.
 */
public class BusinessScanResultData {
    private String domain;
    private String merchantId;
    private String subMerchantId;
    private int merchantType;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getSubMerchantId() {
        return subMerchantId;
    }

    public void setSubMerchantId(String subMerchantId) {
        this.subMerchantId = subMerchantId;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }
}
