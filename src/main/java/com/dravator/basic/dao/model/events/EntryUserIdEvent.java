/*
 * Pairs a user id with an extra string param. Both are set at construction and can be replaced
 * through setters, and neither is checked for null.
 */
package com.dravator.basic.dao.model.events;

public class EntryUserIdEvent {
    public EntryUserIdEvent(String param, String userId) {
        this.param = param;
        this.userId = userId;
    }

    private String param;
    private String userId;

    public String getParam() {
        return param;
    }

    public String getUserId() {
        return userId;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
