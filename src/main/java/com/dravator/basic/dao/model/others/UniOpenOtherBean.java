/*
 * Plain holder for two strings, set and read through accessors; nothing is validated, so a field
 * never set stays null.
 */
package com.dravator.basic.dao.model.others;

public class UniOpenOtherBean {

    private String appId;
    private String path;

    public String getAppId() {
        return appId;
    }

    public String getPath() {
        return path;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
