/*
 * Pairs an int status with an O2OLoginExchangeData payload and reports success from the status
 * alone.
 */
package com.dravator.basic.dao.model.others;

public class O2OLoginExchangeResponse {

    private int status;
    private O2OLoginExchangeData msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public O2OLoginExchangeData getMsg() {
        return msg;
    }

    public void setMsg(O2OLoginExchangeData msg) {
        this.msg = msg;
    }

    /**
     * Success means the status is exactly 200. Any other code, such as the default 0 when no
     * status was set, counts as failure.
     */
    public boolean isSuccess() {
        return status == 200;
    }

}
