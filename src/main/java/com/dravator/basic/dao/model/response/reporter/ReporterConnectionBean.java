/*
 * Holds one connection record as plain mutable fields, with one getter and one setter per field
 * and no logic or validation. Unlike the other beans in this package it does not implement
 * Parcelable, so it cannot be put into a Parcel directly.
 */
package com.dravator.basic.dao.model.response.reporter;

public class ReporterConnectionBean {
    /**
     * Times are kept as raw strings. Nothing here parses or orders them, so any comparison or
     * formatting is left to the caller.
     */
    private String closeTime;
    private String connectionId;
    /**
     * Both int state codes default to 0 when never set, so a missing value reads the same as a
     * literal 0.
     */
    private int connectionState;
    private String createTime;
    private String id;
    private String joinTime;
    private String lesseeId;
    private String phone;
    private int state;
    /**
     * Fields are only ever copied in and out as given; a setter with null stores null, and the
     * getter returns it unchanged.
     */
    private String userId;

    public String getCloseTime() {
        return closeTime;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public String getPhone() {
        return phone;
    }

    public int getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public void setConnectionState(int connectionState) {
        this.connectionState = connectionState;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
