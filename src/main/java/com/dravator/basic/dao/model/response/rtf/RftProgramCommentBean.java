/*
 * Represents one program comment, with fields for its author and for a replied-to user, and
 * parcels its 15 values directly because it extends no base response. writeToParcel, the Parcel
 * constructor and readFromParcel all walk the same order: two strings, two ints, then eleven
 * strings. CREATOR builds fresh instances through the constructor, while readFromParcel overwrites
 * the fields of an existing one.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class RftProgramCommentBean implements Parcelable{

    private String channelId;
    private String createtime;
    /**
     * id is an int, while programId, replyId and the user ids are Strings, so it is parcelled with
     * writeInt and readInt.
     */
    private int id;
    private int level ;
    private String programId;
    private String programVodId;
    private String replyId;
    private String replyUserId;
    private String replyUserName;
    private String replyUserIcon;
    private String siteId;
    private String txt;
    private String userId;
    private String userName;
    private String userIcon;

    public String getChannelId() {
        return channelId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProgramVodId() {
        return programVodId;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getReplyUserIcon() {
        return replyUserIcon;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTxt() {
        return txt;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Not an override, because Parcelable declares no readFromParcel, so it runs only when called
     * directly. It refills every field in writeToParcel's order and must change whenever the
     * writer or the constructor does.
     */
    public void readFromParcel( Parcel source) {
        this.channelId = source.readString();
        this.createtime = source.readString();
        this.id = source.readInt();
        this.level = source.readInt();
        this.programId = source.readString();
        this.programVodId = source.readString();
        this.replyId = source.readString();
        this.replyUserId = source.readString();
        this.replyUserName = source.readString();
        this.replyUserIcon = source.readString();
        this.siteId = source.readString();
        this.txt = source.readString();
        this.userId = source.readString();
        this.userName = source.readString();
        this.userIcon = source.readString();
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProgramVodId(String programVodId) {
        this.programVodId = programVodId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyUserIcon(String replyUserIcon) {
        this.replyUserIcon = replyUserIcon;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    @Override
    public int describeContents() {
        // Zero means the comment declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reply fields sit between programVodId and siteId in the stream. Moving a write here
        // without moving the matching reads shifts every later string.
        dest.writeString(this.channelId);
        dest.writeString(this.createtime);
        dest.writeInt(this.id);
        dest.writeInt(this.level);
        dest.writeString(this.programId);
        dest.writeString(this.programVodId);
        dest.writeString(this.replyId);
        dest.writeString(this.replyUserId);
        dest.writeString(this.replyUserName);
        dest.writeString(this.replyUserIcon);
        dest.writeString(this.siteId);
        dest.writeString(this.txt);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userIcon);
    }

    public RftProgramCommentBean() {
    }

    /**
     * The two ints are the third and fourth values, id then level; every other value is read with
     * readString.
     */
    public RftProgramCommentBean(Parcel in) {
        this.channelId = in.readString();
        this.createtime = in.readString();
        this.id = in.readInt();
        this.level = in.readInt();
        this.programId = in.readString();
        this.programVodId = in.readString();
        this.replyId = in.readString();
        this.replyUserId = in.readString();
        this.replyUserName = in.readString();
        this.replyUserIcon = in.readString();
        this.siteId = in.readString();
        this.txt = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userIcon = in.readString();
    }

    /**
     * Used by typed list and array reads to rebuild comments from a parcel. newArray returns an
     * array of nulls for the caller to fill.
     */
    public static final Creator<RftProgramCommentBean> CREATOR = new Creator<RftProgramCommentBean>() {
        @Override
        public RftProgramCommentBean createFromParcel(Parcel source) {
            return new RftProgramCommentBean(source);
        }

        @Override
        public RftProgramCommentBean[] newArray(int size) {
            return new RftProgramCommentBean[size];
        }
    };
}
