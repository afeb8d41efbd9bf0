/*
 * Holds the values for an initial handshake: an access id and signature set by the caller, and a
 * device uid. It also holds a device name and type that are fixed when the object is created. Only
 * the caller-supplied fields have setters.
 */
package com.dravator.basic.dao.model.params.priralor;

import android.os.Build;

public class PriraLorInitParam {
    /**
     * 连接密钥
     */
    private String accessId;
    /**
     * 请求密钥
     */
    private String signature;
    /**
     * Built once per instance from Build.MANUFACTURER and Build.MODEL, joined by a single space.
     */
    private final String dname = Build.MANUFACTURER + " " + Build.MODEL;
    private final String dtype = "Android";
    private String duid;

    public String getAccessId() {
        return accessId;
    }

    public String getDname() {
        return dname;
    }

    public String getDtype() {
        return dtype;
    }

    public String getDuid() {
        return duid;
    }

    public String getSignature() {
        return signature;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setDuid(String duid) {
        this.duid = duid;
    }
    public void setSignature(String signature) {
        this.signature = signature;
    }
}
