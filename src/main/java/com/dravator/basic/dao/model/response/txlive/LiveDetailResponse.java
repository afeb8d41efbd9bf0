/*
 * Holds the full details of one live room (title, host, media owner, play and record URLs,
 * broadcast state, share link and counters) and makes them parcelable. writeToParcel puts the base
 * response fields first, then fourteen strings and finally three ints, and the Parcel constructor
 * reads the same sequence. CREATOR is the entry point the framework uses to rebuild it.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 类描述：直播详细数据
 */

public class LiveDetailResponse extends BaseResponse {
    private String title;            //: 11
    private String roomNum;
    private String roomUserId;
    private String roomUserAvatar;
    private String roomUserName;
    private String mediaLogo;
    private String mediaName;
    private String mediaId;
    private String playUrlFlv;
    private String playUrlRtmp;
    private String playUrlHls;
    private String recordUrl;
    /**
     * castState is kept as a string here, so checks must compare with "1", "2" or "3" as text,
     * unlike TxLiveItemBean, where the state is an int.
     */
    private String castState;        //: 1   1 准备中 2 直播中 3 直播结束
    private String shareUrl;
    private int visitCount;           //: 16
    private int roomUsers;            //: 1 房间在线人数 该功能暂时不使用
    /**
     * An int, not a boolean, so it is parcelled with writeInt alongside the other counters.
     */
    private int isComment;            //: 1  直播间是否开启评论,是否开启评论 1开启0未开启

    /**
     * Lets the object be created empty and filled through setters; without it, only the Parcel
     * path could create instances.
     */
    public LiveDetailResponse() {
    }

    /**
     * Returns the raw text state, which is null unless it was set.
     */
    public String getCastState() {
        return castState;
    }

    public int getIsComment() {
        return isComment;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaLogo() {
        return mediaLogo;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getPlayUrlFlv() {
        return playUrlFlv;
    }

    public String getPlayUrlHls() {
        return playUrlHls;
    }

    public String getPlayUrlRtmp() {
        return playUrlRtmp;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getRoomUserAvatar() {
        return roomUserAvatar;
    }

    public String getRoomUserId() {
        return roomUserId;
    }

    public String getRoomUserName() {
        return roomUserName;
    }

    /**
     * Parcelled like the other counters, even though the field note marks it as unused.
     */
    public int getRoomUsers() {
        return roomUsers;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setCastState(String castState) {
        this.castState = castState;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaLogo(String mediaLogo) {
        this.mediaLogo = mediaLogo;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setPlayUrlFlv(String playUrlFlv) {
        this.playUrlFlv = playUrlFlv;
    }

    public void setPlayUrlHls(String playUrlHls) {
        this.playUrlHls = playUrlHls;
    }

    public void setPlayUrlRtmp(String playUrlRtmp) {
        this.playUrlRtmp = playUrlRtmp;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setRoomUserAvatar(String roomUserAvatar) {
        this.roomUserAvatar = roomUserAvatar;
    }

    public void setRoomUserId(String roomUserId) {
        this.roomUserId = roomUserId;
    }

    public void setRoomUserName(String roomUserName) {
        this.roomUserName = roomUserName;
    }

    public void setRoomUsers(int roomUsers) {
        this.roomUsers = roomUsers;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    /**
     * Reads in exactly the write order: the base fields through super, then the fourteen strings
     * from title to shareUrl, then visitCount, roomUsers and isComment. A new field has to be
     * inserted at the same spot here and in writeToParcel, or every later read shifts.
     */
    public LiveDetailResponse(Parcel parcel) {
        super(parcel);
        this.title = parcel.readString();
        this.roomNum = parcel.readString();
        this.roomUserId = parcel.readString();
        this.roomUserAvatar = parcel.readString();
        this.roomUserName = parcel.readString();
        this.mediaLogo = parcel.readString();
        this.mediaName = parcel.readString();
        this.mediaId = parcel.readString();
        this.playUrlFlv = parcel.readString();
        this.playUrlRtmp = parcel.readString();
        this.playUrlHls = parcel.readString();
        this.recordUrl = parcel.readString();
        this.castState = parcel.readString();
        this.shareUrl = parcel.readString();
        this.visitCount = parcel.readInt();
        this.roomUsers = parcel.readInt();
        this.isComment = parcel.readInt();
    }

    public static final Parcelable.Creator<LiveDetailResponse> CREATOR = new Parcelable.Creator<LiveDetailResponse>() {
        @Override
        public LiveDetailResponse createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor so there is one read path.
            return new LiveDetailResponse(in);
        }

        @Override
        public LiveDetailResponse[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the framework expects.
            return new LiveDetailResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(parcel) before reading
        // any of this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.roomNum);
        dest.writeString(this.roomUserId);
        dest.writeString(this.roomUserAvatar);
        dest.writeString(this.roomUserName);
        dest.writeString(this.mediaLogo);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaId);
        dest.writeString(this.playUrlFlv);
        dest.writeString(this.playUrlRtmp);
        dest.writeString(this.playUrlHls);
        dest.writeString(this.recordUrl);
        dest.writeString(this.castState);
        dest.writeString(this.shareUrl);
        // The three ints follow all the strings; keep this grouping in step with the reader.
        dest.writeInt(this.visitCount);
        dest.writeInt(this.roomUsers);
        dest.writeInt(this.isComment);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }
}
