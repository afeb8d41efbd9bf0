/*
 * A plain holder for two strings, params and timeStamp, used as the msg payload of
 * O2OLoginExchangeResponse; nothing here parses or checks them.
 */
package com.dravator.basic.dao.model.others;

public class O2OLoginExchangeData {

    private String params;
    private String timeStamp;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
