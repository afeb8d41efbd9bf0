/*
 * Holds the payment data the server returns to start a payment, as plain string fields with
 * getters and setters, and moves it between Android components as a Parcelable. writeToParcel
 * first lets BaseResponse write its own fields, then writes the nineteen strings in declaration
 * order. The Parcel constructor calls super(in) and reads them back in exactly that order, and
 * CREATOR builds instances through that constructor. The two orders are the only link between a
 * written parcel and a read one, so adding, removing or moving a field means changing both methods
 * together.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 支付返回的数据
 */
public class PayResponse extends BaseResponse {
    private String appId;
    private String attach;
    private String body;
    private String codeUrl; //("codeUrl") 微信发起支付的二维码地址
    private String merchantId; //("merchantId") 微信支付的商户号
    private String merchantName; //("merchantName") 商户名称
    private String mwebUrl;//("mwebUrl") 微信发起wap支付的支付 授权页面地址
    private String nonceStr;//("nonceStr") 微信发起支付的随机字符串
    /**
     * Kept as the string received, so nothing here parses or checks the amount; any numeric
     * handling is up to the caller.
     */
    private String orderAmount;//("orderAmount") 微信发起支付的订单总金额
    private String orderSn;//("orderSn") 微信支付订单编号
    private String outTradeNo;//("outTradeNo") 微信支付订单的交易流水号
    private String packAge;//("packAge") 微信发起正式的支付的专属参数
    /**
     * A plain string rather than a Java enum, so any value received is stored and parcelled
     * unchanged.
     */
    private String payPlatformEnum;
    private String paySign;//("paySign") 微信支付的签名
    private String payUri;//("payUri") 微信支付的URI
    private String prePayParams;//("prePayParams") 微信支付的预支付参数
    private String prepayId; //("prepayId") 微信支付订单微信交易流水号
    private String signType;//("signType") 微信发起正式支付的签名方式
    private String timeStamp;//("timeStamp") 微信发起支付的时间戳

    public String getAppId() {
        return appId;
    }

    public String getAttach() {
        return attach;
    }

    public String getBody() {
        return body;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMwebUrl() {
        return mwebUrl;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPackAge() {
        return packAge;
    }

    public String getPayPlatformEnum() {
        return payPlatformEnum;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPayUri() {
        return payUri;
    }

    public String getPrePayParams() {
        return prePayParams;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSignType() {
        return signType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMwebUrl(String mwebUrl) {
        this.mwebUrl = mwebUrl;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPackAge(String packAge) {
        this.packAge = packAge;
    }

    public void setPayPlatformEnum(String payPlatformEnum) {
        this.payPlatformEnum = payPlatformEnum;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public void setPayUri(String payUri) {
        this.payUri = payUri;
    }

    public void setPrePayParams(String prePayParams) {
        this.prePayParams = prePayParams;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor reads them first through super(in);
        // this call must stay ahead of the field writes.
        super.writeToParcel(dest, flags);
        // writeString accepts null and readString returns it as null, so unset fields come back as
        // null rather than as empty strings.
        dest.writeString(this.appId);
        dest.writeString(this.attach);
        dest.writeString(this.body);
        dest.writeString(this.codeUrl);
        dest.writeString(this.merchantId);
        dest.writeString(this.merchantName);
        dest.writeString(this.mwebUrl);
        dest.writeString(this.nonceStr);
        dest.writeString(this.orderAmount);
        dest.writeString(this.orderSn);
        dest.writeString(this.outTradeNo);
        dest.writeString(this.packAge);
        dest.writeString(this.payPlatformEnum);
        dest.writeString(this.paySign);
        dest.writeString(this.payUri);
        dest.writeString(this.prePayParams);
        dest.writeString(this.prepayId);
        dest.writeString(this.signType);
        dest.writeString(this.timeStamp);
    }

    /**
     * Leaves every field null, for building the object through the setters.
     */
    public PayResponse() {
    }

    public PayResponse(Parcel in) {
        // Reads the base fields before the own fields, mirroring writeToParcel; each readString
        // below takes the next string in the same position it was written.
        super(in);
        this.appId = in.readString();
        this.attach = in.readString();
        this.body = in.readString();
        this.codeUrl = in.readString();
        this.merchantId = in.readString();
        this.merchantName = in.readString();
        this.mwebUrl = in.readString();
        this.nonceStr = in.readString();
        this.orderAmount = in.readString();
        this.orderSn = in.readString();
        this.outTradeNo = in.readString();
        this.packAge = in.readString();
        this.payPlatformEnum = in.readString();
        this.paySign = in.readString();
        this.payUri = in.readString();
        this.prePayParams = in.readString();
        this.prepayId = in.readString();
        this.signType = in.readString();
        this.timeStamp = in.readString();
    }

    /**
     * Parcel and Bundle readers use this to rebuild instances; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<PayResponse> CREATOR = new Parcelable.Creator<PayResponse>() {
        @Override
        public PayResponse createFromParcel(Parcel source) {
            return new PayResponse(source);
        }

        @Override
        public PayResponse[] newArray(int size) {
            return new PayResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
