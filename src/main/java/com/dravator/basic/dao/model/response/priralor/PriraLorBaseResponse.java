package com.dravator.basic.dao.model.response.priralor;

/**
 * Envelope of the answers of the politics-event service: code 200 means success, data is the
 * payload and message tells what went wrong otherwise.
 */
public class PriraLorBaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
