/*
 * A flat, Parcelable record of one message with its user and media details, made of fourteen
 * string fields and no base class. Values arrive through setters or through the Parcel
 * constructor. writeToParcel and that constructor list the fields in one identical order, and that
 * order is their only contract, since the Parcel holds no field names. toString prints every
 * field.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable directly, so unlike its list wrapper it writes no base-class data before
 * its own fields.
 */
public class QueryMessageByMediaListBean implements Parcelable {

    private String id;
    private String content;
    private String userId;
    private String userName;
    private String userPortrait;
    private String mediaId;
    private String mediaName;
    private String mediaPortrait;
    private String mediaRank;
    /**
     * readState, state and type are kept as raw strings, and nothing in this class parses or
     * checks them.
     */
    private String readState;
    private String state;
    private String type;
    private String createTime;
    private String userSign;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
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

    public String getReadState() {
        return readState;
    }

    public String getState() {
        return state;
    }

    public String getType() {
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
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

    /**
     * A null field prints as the word null inside the quotes, for example id='null'.
     */
    @Override
    public String toString() {
        return "QueryMessageByMediaListBean{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userPortrait='" + userPortrait + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", mediaName='" + mediaName + '\'' +
                ", mediaPortrait='" + mediaPortrait + '\'' +
                ", mediaRank='" + mediaRank + '\'' +
                ", readState='" + readState + '\'' +
                ", state='" + state + '\'' +
                ", type='" + type + '\'' +
                ", createTime='" + createTime + '\'' +
                ", userSign='" + userSign + '\'' +
                '}';
    }

    public QueryMessageByMediaListBean() {
    }

    /**
     * 0 means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes strings only. writeString accepts null and readString returns null, so unset fields
     * survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaPortrait);
        dest.writeString(this.mediaRank);
        dest.writeString(this.readState);
        dest.writeString(this.state);
        dest.writeString(this.type);
        dest.writeString(this.createTime);
        dest.writeString(this.userSign);
    }

    /**
     * The order must match writeToParcel field for field. Swapping two reads, such as userName and
     * userPortrait, would silently exchange their values, because both are strings.
     */
    public QueryMessageByMediaListBean(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaPortrait = in.readString();
        this.mediaRank = in.readString();
        this.readState = in.readString();
        this.state = in.readString();
        this.type = in.readString();
        this.createTime = in.readString();
        this.userSign = in.readString();
    }

    /**
     * Parcelable requires this for Android to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<QueryMessageByMediaListBean> CREATOR = new Parcelable.Creator<QueryMessageByMediaListBean>() {
        @Override
        public QueryMessageByMediaListBean createFromParcel(Parcel source) {
            return new QueryMessageByMediaListBean(source);
        }

        @Override
        public QueryMessageByMediaListBean[] newArray(int size) {
            return new QueryMessageByMediaListBean[size];
        }
    };
}
