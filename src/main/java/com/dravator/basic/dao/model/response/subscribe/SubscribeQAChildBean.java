/*
 * Holds one response record as plain mutable fields (sixteen strings, four ints and a list of
 * strings), set through setters and read through getters. The record can be flattened into an
 * Android Parcel: writeToParcel writes the superclass state and then every field, and the Parcel
 * constructor, reached through CREATOR, reads them back. Both sides must list the fields in the
 * same order and with the same types, because a Parcel stores only values, not field names.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class SubscribeQAChildBean extends BaseResponse {

    private String answerUserId;
    private String answerUserName;
    private int category;
    private String content;
    private String createTime;
    private int duration;
    private String fileUrl;
    private String id;
    private String mediaId;
    private String mediaName;
    private String mediaPortrait;
    private String mediaRank;
    private String pid;
    private String siteId;
    private int state;
    private int type;
    private String userId;
    private String userName;
    private String userPortrait;
    private String userSign;
    /**
     * Written and read last in the parcel; a null list comes back as null and an empty list comes
     * back as an empty list.
     */
    private List<String> files;

    /**
     * Leaves every String and the list null and every int zero until the setters run, so readers
     * must allow for unset fields.
     */
    public SubscribeQAChildBean() {
    }

    public String getAnswerUserId() {
        return answerUserId;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }

    public int getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * Returns the stored list itself, so any changes the caller makes to it show up in this bean.
     */
    public List<String> getFiles() {
        return files;
    }

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaPortrait() {
        return mediaPortrait;
    }

    public String getMediaRank() {
        return mediaRank;
    }

    public String getPid() {
        return pid;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setAnswerUserId(String answerUserId) {
        this.answerUserId = answerUserId;
    }

    public void setAnswerUserName(String answerUserName) {
        this.answerUserName = answerUserName;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaPortrait(String mediaPortrait) {
        this.mediaPortrait = mediaPortrait;
    }

    public void setMediaRank(String mediaRank) {
        this.mediaRank = mediaRank;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first, which matches the super(in) call the Parcel constructor
        // makes before it reads any field here.
        super.writeToParcel(dest, flags);
        // Strings are written in a fixed order that differs from the field declarations. A new
        // field must go in at the same position here and in the Parcel constructor, or every later
        // value is read into the wrong field.
        dest.writeString(this.answerUserId);
        dest.writeString(this.answerUserName);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.fileUrl);
        dest.writeString(this.id);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaPortrait);
        dest.writeString(this.mediaRank);
        dest.writeString(this.pid);
        dest.writeString(this.siteId);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.userSign);
        // The ints follow all the strings. Category is the seventeenth value after the superclass
        // part, so the constructor gets it from the seventeenth read, right after userSign.
        dest.writeInt(this.category);
        dest.writeInt(this.duration);
        dest.writeInt(this.state);
        dest.writeInt(this.type);
        dest.writeStringList(this.files);
    }

    /**
     * Rebuilds a bean from a parcel made by writeToParcel, reading each value with the matching
     * read call in the order it was written.
     */
    public SubscribeQAChildBean(Parcel in) {
        super(in);
        this.answerUserId = in.readString();
        this.answerUserName = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
        this.fileUrl = in.readString();
        this.id = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaPortrait = in.readString();
        this.mediaRank = in.readString();
        this.pid = in.readString();
        this.siteId = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        this.userSign = in.readString();
        this.category = in.readInt();
        this.duration = in.readInt();
        this.state = in.readInt();
        this.type = in.readInt();
        // createStringArrayList pairs with writeStringList and builds a new ArrayList, so the
        // restored list is a separate object from the one written.
        this.files = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // Zero because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild beans from a Parcel;
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<SubscribeQAChildBean> CREATOR = new Parcelable
            .Creator<SubscribeQAChildBean>() {
        @Override
        public SubscribeQAChildBean createFromParcel(Parcel source) {
            return new SubscribeQAChildBean(source);
        }

        @Override
        public SubscribeQAChildBean[] newArray(int size) {
            return new SubscribeQAChildBean[size];
        }
    };
}
