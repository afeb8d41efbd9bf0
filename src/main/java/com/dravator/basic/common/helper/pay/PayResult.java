package com.dravator.basic.common.helper.pay;

/**
 * Result of a WeChat payment as the pay callback reports it: error code 0 means paid.
 */
public class PayResult {

    private final int errorCode;
    private final String errorMsg;

    public PayResult(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
