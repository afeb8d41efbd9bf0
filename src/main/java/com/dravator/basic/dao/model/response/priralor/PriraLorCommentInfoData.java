/*
 * Comment record whose childComments list holds more records of this same class, so one object can
 * carry a comment together with its whole reply thread. All other fields are plain strings passed
 * through the accessors without parsing.
 */
package com.dravator.basic.dao.model.response.priralor;

import java.util.List;

public class PriraLorCommentInfoData {

    private String caseId;//评论id
    /**
     * childComments is null until set, so a recursive walk over the thread must check for null at
     * every level.
     */
    private List<PriraLorCommentInfoData> childComments;//回复内容,评论的内容
    private String commentInfo;//评论内容
    private String commentTime;//评论时间
    /**
     * replyTo is a String, so a check for the replied state must compare text such as "1", not a
     * number.
     */
    private String replyTo;//是否回复，1 已回复
    private String userAvatar;//头像信息
    private String userName;//评论人名称

    public String getCaseId() {
        return caseId;
    }

    public List<PriraLorCommentInfoData> getChildComments() {
        return childComments;
    }

    public String getCommentInfo() {
        return commentInfo;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getReplyTo() {
        return replyTo;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setChildComments(List<PriraLorCommentInfoData> childComments) {
        this.childComments = childComments;
    }

    public void setCommentInfo(String commentInfo) {
        this.commentInfo = commentInfo;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
