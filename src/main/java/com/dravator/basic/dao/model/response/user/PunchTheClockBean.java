/*
 * Holds one punch-the-clock record: content and channel identifiers, a title, counters for
 * comments, shares, visits and praise, and state and contentType codes. It is a plain mutable bean
 * with private fields and pass-through getters and setters. Unlike the Parcelable models beside
 * it, it cannot be written to a Parcel.
 */
package com.dravator.basic.dao.model.response.user;

public class PunchTheClockBean {
    private String contentId;
    /**
     * Counters and codes are primitive ints, so an absent value reads as 0 rather than null.
     */
    private int commentNum;
    private String contentTitle;
    private String channelName;
    private int shareNum;
    /**
     * state and contentType are bare int codes, and this class defines no mapping of their values.
     */
    private int state;
    private String id;
    private int visitNum;
    private String taskId;
    private int praiseNum;
    private String personId;
    private int contentType;
    private String channelId;

    /**
     * Getters and setters only read and assign the field, with no checks. String properties stay
     * null until they are set.
     */
    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public int getState() {
        return state;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }
}
