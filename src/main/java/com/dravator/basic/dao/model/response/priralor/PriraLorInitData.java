/*
 * Holds three strings, lesseeId, license and showName, with plain accessors and no validation or
 * derived logic.
 */
package com.dravator.basic.dao.model.response.priralor;

public class PriraLorInitData {

    private String lesseeId;
    /**
     * license is stored exactly as set and is never checked or decoded here.
     */
    private String license;
    private String showName;

    public String getLesseeId() {
        return lesseeId;
    }

    public String getLicense() {
        return license;
    }

    public String getShowName() {
        return showName;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
