/*
 * A parcelable record of one submitted item: its title, content and describe text, the submitting
 * user, the handling department, street address, and status, rating and time values for accepting,
 * replying, reviewing and evaluating. Objects are built only from a Parcel, through CREATOR or the
 * public Parcel constructor, and then changed through plain setters. writeToParcel and the Parcel
 * constructor share one fixed field order, which is the only contract between the two ends.
 * Adding, removing or moving a field means editing both in step.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class MinshengBean implements Parcelable {

    /**
     * Status, type and rating values are ints and the four time values are longs, matched by
     * readInt/writeInt and readLong/writeLong; changing a field's Java type requires changing both
     * parcel calls for it.
     */
    private int acceptStatus;
    private long acceptTime;
    private int accepterType;
    /**
     * String fields may be null; Parcel.writeString and readString carry a null through unchanged.
     */
    private String code;
    private String content;
    private String departmentId;
    private String departmentName;
    private int evaluateStatus;
    private int eventRating;
    private String id;
    private int replyStatus;
    private long replyTime;
    private int reviewStatus;
    private long reviewTime;
    private String streetAddress;
    private long submitTime;
    private String title;
    private String userId;
    private String userMobile;
    private String userNickname;

    /**
     * describe comes last in both the write and the read order, after userNickname.
     */
    private String describe;// 诉求描述


    /**
     * This is the only constructor, so no default-constructed instance exists. Reads must follow
     * writeToParcel exactly: swapping two adjacent strings such as code and content would silently
     * exchange their values, and swapping an int with a long would shift every later read out of
     * place.
     */
    public MinshengBean(Parcel in) {
        acceptStatus = in.readInt();
        acceptTime = in.readLong();
        accepterType = in.readInt();
        code = in.readString();
        content = in.readString();
        departmentId = in.readString();
        departmentName = in.readString();
        evaluateStatus = in.readInt();
        eventRating = in.readInt();
        id = in.readString();
        replyStatus = in.readInt();
        replyTime = in.readLong();
        reviewStatus = in.readInt();
        reviewTime = in.readLong();
        streetAddress = in.readString();
        submitTime = in.readLong();
        title = in.readString();
        userId = in.readString();
        userMobile = in.readString();
        userNickname = in.readString();
        describe = in.readString();
    }

    /**
     * Getters return the stored values with no conversion or defaulting.
     */
    public int getAcceptStatus() {
        return acceptStatus;
    }

    public long getAcceptTime() {
        return acceptTime;
    }

    public int getAccepterType() {
        return accepterType;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getDepartmentId() {
        return departmentId;
    }


    public String getDepartmentName() {
        return departmentName;
    }

    public String getDescribe() {
        return describe;
    }

    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public int getEventRating() {
        return eventRating;
    }

    public String getId() {
        return id;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public long getReplyTime() {
        return replyTime;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public long getReviewTime() {
        return reviewTime;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserNickname() {
        return userNickname;
    }


    /**
     * Setters overwrite with no validation; a changed value only reaches another component once
     * writeToParcel is called again.
     */
    public void setAcceptStatus(int acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public void setAcceptTime(long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setAccepterType(int accepterType) {
        this.accepterType = accepterType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public void setEventRating(int eventRating) {
        this.eventRating = eventRating;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReplyStatus(int replyStatus) {
        this.replyStatus = replyStatus;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setReviewTime(long reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setSubmitTime(long submitTime) {
        this.submitTime = submitTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written order: acceptStatus, acceptTime, accepterType, code, content, departmentId,
        // departmentName, evaluateStatus, eventRating, id, replyStatus, replyTime, reviewStatus,
        // reviewTime, streetAddress, submitTime, title, userId, userMobile, userNickname,
        // describe.
        dest.writeInt(acceptStatus);
        dest.writeLong(acceptTime);
        dest.writeInt(accepterType);
        dest.writeString(code);
        dest.writeString(content);
        dest.writeString(departmentId);
        dest.writeString(departmentName);
        dest.writeInt(evaluateStatus);
        dest.writeInt(eventRating);
        dest.writeString(id);
        dest.writeInt(replyStatus);
        dest.writeLong(replyTime);
        dest.writeInt(reviewStatus);
        dest.writeLong(reviewTime);
        dest.writeString(streetAddress);
        dest.writeLong(submitTime);
        dest.writeString(title);
        dest.writeString(userId);
        dest.writeString(userMobile);
        dest.writeString(userNickname);
        dest.writeString(describe);
    }

    /**
     * Android finds the unmarshalling factory through this static field named CREATOR;
     * createFromParcel delegates to the Parcel constructor and newArray only allocates a
     * null-filled array.
     */
    public static final Creator<MinshengBean> CREATOR = new Creator<MinshengBean>() {
        @Override
        public MinshengBean createFromParcel(Parcel in) {
            return new MinshengBean(in);
        }

        @Override
        public MinshengBean[] newArray(int size) {
            return new MinshengBean[size];
        }
    };



}
