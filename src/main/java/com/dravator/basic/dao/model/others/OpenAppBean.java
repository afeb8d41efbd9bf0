/*
 * Holds the parameters of an open-app action as a mutable bean that Gson can fill from JSON and
 * that Android can pass between components as a Parcelable. Every field has a plain getter and
 * setter, so the parcel methods hold the only logic. writeToParcel, the Parcel constructor used by
 * CREATOR, and readFromParcel all walk one fixed sequence of 23 values, which differs from the
 * declaration order. A field added to one of the three must go in at the same position in all
 * three, or every value after it lands in the wrong field.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 打开APP动作实体类
 */
public class OpenAppBean implements Parcelable {
    private String id;
    private String url;
    private String targetUserId;
    private String topicId;
    private String posterId;
    /**
     * Gson fills this field from the JSON key miniId or, if that is absent, from appId, and writes
     * it back only under miniId.
     */
    @SerializedName(alternate = {"appId"},value = "miniId")
    private String miniId;
    private String miniPath;
    private String contentType;
    private String newContentType;
    private int detailType;
    private String pid;
    private String signToken;
    private String roomId;
    private String programId;
    private String mediaId;
    private String mListPattern;
    private String detailId;
    private String vodId;
    private int chatRoomType;
    private int chatType;
    /**
     * Although it is an int and not a boolean, this is parcelled with writeInt, so any value
     * round-trips, not just 0 or 1.
     */
    private int isVideoConfer;
    private String meetingId;
    /**
     * Gson binds fields directly rather than through accessors, so the JSON key for this flag is
     * isNrr whatever the getter and setter are called.
     */
    private boolean isNrr;

    public boolean isNrr() {
        return isNrr;
    }

    public void setNrr(boolean nrr) {
        isNrr = nrr;
    }

    public String getUrl() {
        return url;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getmListPattern() {
        return mListPattern;
    }

    public void setmListPattern(String mListPattern) {
        this.mListPattern = mListPattern;
    }

    public String getSignToken() {
        return signToken;
    }

    public void setSignToken(String signToken) {
        this.signToken = signToken;
    }

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public String getNewContentType() {
        return newContentType;
    }

    public void setNewContentType(String newContentType) {
        this.newContentType = newContentType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getIsVideoConfer() {
        return isVideoConfer;
    }

    public void setIsVideoConfer(int isVideoConfer) {
        this.isVideoConfer = isVideoConfer;
    }

    public String getMeetingId() {
        return meetingId;
    }


    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }


    /**
     * All strings start as null, the ints as 0 and isNrr as false until a setter or Gson fills
     * them.
     */
    public OpenAppBean() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getPosterId() {
        return posterId;
    }

    public void setPosterId(String posterId) {
        this.posterId = posterId;
    }

    public String getMiniId() {
        return miniId;
    }

    public void setMiniId(String miniId) {
        this.miniId = miniId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }



    @Override
    public int describeContents() {
        // Returns 0 because only strings and primitives are written, with no file descriptors.
        return 0;
    }

    /**
     * Overwrites every field of an existing instance from a parcel, in the same order as the
     * Parcel constructor, so the parcel must be positioned at data that writeToParcel produced.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        targetUserId = in.readString();
        topicId = in.readString();
        posterId = in.readString();
        miniId = in.readString();
        miniPath = in.readString();
        contentType = in.readString();
        newContentType = in.readString();
        detailType=in.readInt();
        mediaId=in.readString();
        mListPattern=in.readString();
        programId=in.readString();
        detailId=in.readString();
        vodId=in.readString();
        pid=in.readString();
        url=in.readString();
        roomId=in.readString();
        chatRoomType=in.readInt();
        chatType=in.readInt();
        signToken=in.readString();
        isVideoConfer=in.readInt();
        meetingId=in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel stores.
        isNrr=in.readByte()!=0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is eight strings, then detailType, eight more strings, chatRoomType, chatType,
        // signToken, isVideoConfer, meetingId, and finally the isNrr byte; flags is not used.
        dest.writeString(id);
        dest.writeString(targetUserId);
        dest.writeString(topicId);
        dest.writeString(posterId);
        dest.writeString(miniId);
        dest.writeString(miniPath);
        dest.writeString(contentType);
        dest.writeString(newContentType);
        dest.writeInt(detailType);
        dest.writeString(mediaId);
        dest.writeString(mListPattern);
        dest.writeString(programId);
        dest.writeString(detailId);
        dest.writeString(vodId);
        dest.writeString(pid);
        dest.writeString(url);
        dest.writeString(roomId);
        dest.writeInt(chatRoomType);
        dest.writeInt(chatType);
        dest.writeString(signToken);
        dest.writeInt(isVideoConfer);
        dest.writeString(meetingId);
        // The flag goes out as byte 1 for true and 0 for false.
        dest.writeByte((byte)(isNrr?1:0));
    }

    /**
     * Android finds this public static field by name when unparcelling and uses it to rebuild
     * instances, one at a time through the Parcel constructor or as arrays of a given size.
     */
    public static final Creator<OpenAppBean> CREATOR = new Creator<OpenAppBean>() {
        @Override
        public OpenAppBean createFromParcel(Parcel source) {
            return new OpenAppBean(source);
        }

        @Override
        public OpenAppBean[] newArray(int size) {
            return new OpenAppBean[size];
        }
    };

    /**
     * Reads the same 23-value sequence as readFromParcel, but into a new object. For example,
     * detailType is the ninth value read, matching the ninth value written.
     */
    public OpenAppBean(Parcel in){
        id = in.readString();
        targetUserId = in.readString();
        topicId = in.readString();
        posterId = in.readString();
        miniId = in.readString();
        miniPath = in.readString();
        contentType = in.readString();
        newContentType = in.readString();
        detailType=in.readInt();
        mediaId=in.readString();
        mListPattern=in.readString();
        programId=in.readString();
        detailId=in.readString();
        vodId=in.readString();
        pid=in.readString();
        url=in.readString();
        roomId=in.readString();
        chatRoomType=in.readInt();
        chatType=in.readInt();
        signToken=in.readString();
        isVideoConfer=in.readInt();
        meetingId=in.readString();
        isNrr=in.readByte()!=0;
    }
}
