/*
 * Plain data holder for a punch-the-clock check. It stores a time window as strings, a list of
 * phone numbers, an int switch and a site id.
 */
package com.dravator.basic.dao.model.response.user;

import java.util.List;

/**
 * Unlike the other user response classes, this one neither extends BaseResponse nor implements
 * Parcelable, so it cannot be passed through a Parcel as is.
 */
public class CanPunchTheClockResponse {

    private String beginTime;
    private String endTime;
    private List<String> phones;
    private int pushCardSwitch;
    private String siteId;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<String> getPhones() {
        return phones;
    }

    public int getPushCardSwitch() {
        return pushCardSwitch;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The given list is stored by reference, so later changes to it by the caller show through
     * getPhones.
     */
    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public void setPushCardSwitch(int pushCardSwitch) {
        this.pushCardSwitch = pushCardSwitch;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
