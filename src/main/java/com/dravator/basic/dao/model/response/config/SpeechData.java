/*
 * Extends CommonResponse with three plain fields, expireTime, appKey and token, exposed through
 * getters and setters. Unlike the classes around it, it is not Parcelable.
 */
package com.dravator.basic.dao.model.response.config;

import com.dravator.basic.common.base.CommonResponse;

public class SpeechData extends CommonResponse {

    /**
     * Stays 0 until setExpireTime is called.
     */
    private int expireTime;

    private String appKey;

    private String token;

    public String getAppKey() {
        return appKey;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public String getToken() {
        return token;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
