/*
 * Plain holder for an id, a client mode, a start and end time, a separate start and end timestamp,
 * an expiry int and a slogan string. Unlike ExpandInfoResponse it is not Parcelable and does not
 * override equals. It cannot go into a Parcel as it is, and two instances are equal only when they
 * are the same object.
 */
package com.dravator.basic.dao.model.response.main;

public class ExpandNewResponse {

    private String id;
    private int clientMode;
    /**
     * startTime/endTime and startTimestamp/endTimestamp are separate long fields with no code
     * linking them; setting one pair leaves the other unchanged.
     */
    private long startTime;
    private long endTime;
    private int isExpire;
    private String appSlogan;
    private long startTimestamp;
    private long endTimestamp;

    public String getAppSlogan() {
        return appSlogan;
    }

    public int getClientMode() {
        return clientMode;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public String getId() {
        return id;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setAppSlogan(String appSlogan) {
        this.appSlogan = appSlogan;
    }

    public void setClientMode(int clientMode) {
        this.clientMode = clientMode;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }
}
