/*
 * Holds one left message. It records its content, the sending user's id, name, portrait and sign,
 * media fields with name, portrait and rank, two int state fields and a creation time. It has no
 * base class, so its Parcel layout is only these thirteen fields: ten strings, two ints, then
 * createTime as a string. writeToParcel and the Parcel constructor walk them in identical order. A
 * field added or moved on one side must be matched on the other, or every later field is read from
 * the wrong slot.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaveMessageBean implements Parcelable {

    private String id;
    private String content;
    private String userId;
    private String userName;
    private String userPortrait;
    private String userSign;
    private String mediaId;
    private String mediaName;
    private String mediaPortrait;
    /**
     * Kept as a string exactly as received; nothing here parses or orders it as a number.
     */
    private String mediaRank;
    /**
     * Both ints default to 0 in the no-arg constructor. No constants for their values are defined
     * here, and the setters store any int.
     */
    private int state;
    private int readState;
    /**
     * Stored as text; no date parsing or time zone handling happens in this class.
     */
    private String createTime;//创建时间

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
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

    public int getState() {
        return state;
    }

    public int getReadState() {
        return readState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setState(int state) {
        this.state = state;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public static final Creator<LeaveMessageBean> CREATOR = new Creator<LeaveMessageBean>() {
        @Override
        public LeaveMessageBean createFromParcel(Parcel source) {
            return new LeaveMessageBean(source);
        }

        @Override
        public LeaveMessageBean[] newArray(int size) {
            return new LeaveMessageBean[size];
        }
    };

    public LeaveMessageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.userSign);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaPortrait);
        dest.writeString(this.mediaRank);
        // The two ints sit between mediaRank and createTime. The reader must switch from
        // readString to readInt at exactly this point, because a string read here would misread
        // the bytes.
        dest.writeInt(this.state);
        dest.writeInt(this.readState);
        dest.writeString(this.createTime);
    }

    public LeaveMessageBean(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        this.userSign = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaPortrait = in.readString();
        this.mediaRank = in.readString();
        this.state = in.readInt();
        this.readState = in.readInt();
        // This is the last value written, so it is also the last read. Anything appended later
        // must go after it on both sides.
        this.createTime = in.readString();
    }
}
