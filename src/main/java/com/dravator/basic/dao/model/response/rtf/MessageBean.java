/*
 * Holds one message record as plain int and String fields with getters and setters, and lets
 * Android copy it between components through a Parcel. writeToParcel writes every field in one
 * fixed sequence. The Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. Nothing converts or checks values in either direction.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageBean implements Parcelable {

    /**
     * The int fields (commentType, isShield, state, activityType and the four resource numbers) go
     * through writeInt/readInt, and the rest through writeString/readString. A field's type
     * decides which call pairs with it on both sides.
     */
    private int commentType;
    private String createtime;
    private String id;
    private int isShield;
    private String phone;
    private String programId;
    private String replyId;
    private String replyUserId;
    private String siteId;
    private int state;
    private String toUserHeadImg;
    private String toUserName;
    private String txt;
    private String userHeadImg;
    private String userId;
    private String userName;
    private String activityId;
    private String activityUrl;
    private int activityType;
    private String resourcePath;
    private int resourceType;
    private int resourceHeight;
    private int resourceWidth;
    private int resourceLength;
    private String auditTime;

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. Each read takes the next value,
     * and the Parcel carries no field names, so the order of these statements is the format
     * itself. Adding or moving a field on only one side shifts every later read onto data written
     * for a different field.
     */
    public MessageBean(Parcel in) {
        commentType = in.readInt();
        // readString gives back null where null was written, so string fields that were never set
        // come back null rather than empty.
        createtime = in.readString();
        id = in.readString();
        isShield = in.readInt();
        phone = in.readString();
        programId = in.readString();
        replyId = in.readString();
        replyUserId = in.readString();
        siteId = in.readString();
        state = in.readInt();
        toUserHeadImg = in.readString();
        toUserName = in.readString();
        txt = in.readString();
        userHeadImg = in.readString();
        userId = in.readString();
        userName = in.readString();
        activityId = in.readString();
        activityUrl = in.readString();
        activityType = in.readInt();
        resourcePath = in.readString();
        resourceType = in.readInt();
        resourceHeight = in.readInt();
        resourceWidth = in.readInt();
        resourceLength = in.readInt();
        // auditTime is the last value in the stream and matches the final write. A field appended
        // after it in both methods leaves every earlier slot where it was.
        auditTime = in.readString();
    }

    /**
     * Getters and setters only read or assign the backing field, with no trimming or range checks.
     * A caller sees exactly what the Parcel or the last setter stored.
     */
    public String getActivityId() {
        return activityId;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public int getIsShield() {
        return isShield;
    }

    public String getPhone() {
        return phone;
    }

    public String getProgramId() {
        return programId;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public int getResourceHeight() {
        return resourceHeight;
    }

    public int getResourceLength() {
        return resourceLength;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getResourceWidth() {
        return resourceWidth;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getState() {
        return state;
    }

    public String getToUserHeadImg() {
        return toUserHeadImg;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getTxt() {
        return txt;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setResourceHeight(int resourceHeight) {
        this.resourceHeight = resourceHeight;
    }

    public void setResourceLength(int resourceLength) {
        this.resourceLength = resourceLength;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceWidth(int resourceWidth) {
        this.resourceWidth = resourceWidth;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setToUserHeadImg(String toUserHeadImg) {
        this.toUserHeadImg = toUserHeadImg;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened form holds no file descriptors; every field is an int or
        // a String.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in exactly the order the Parcel constructor reads them. Any change
        // here must be mirrored there, or later fields will unparcel with the wrong values.
        dest.writeInt(commentType);
        dest.writeString(createtime);
        dest.writeString(id);
        dest.writeInt(isShield);
        dest.writeString(phone);
        dest.writeString(programId);
        dest.writeString(replyId);
        dest.writeString(replyUserId);
        dest.writeString(siteId);
        dest.writeInt(state);
        dest.writeString(toUserHeadImg);
        dest.writeString(toUserName);
        dest.writeString(txt);
        dest.writeString(userHeadImg);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(activityId);
        dest.writeString(activityUrl);
        dest.writeInt(activityType);
        dest.writeString(resourcePath);
        dest.writeInt(resourceType);
        dest.writeInt(resourceHeight);
        dest.writeInt(resourceWidth);
        dest.writeInt(resourceLength);
        dest.writeString(auditTime);
    }


    /**
     * Android finds this public static CREATOR by name to unparcel the class. createFromParcel
     * hands off to the Parcel constructor, and newArray returns an array of the requested size
     * whose slots are all null.
     */
    public static final Parcelable.Creator<MessageBean> CREATOR = new Parcelable.Creator<MessageBean>() {
        public MessageBean createFromParcel(Parcel in) {
            return new MessageBean(in);
        }

        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    /**
     * Leaves every int at 0 and every String at null until setters fill them in.
     */
    public MessageBean() {
    }
}
