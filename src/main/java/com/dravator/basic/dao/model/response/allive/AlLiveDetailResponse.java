/*
 * Holds the details of one live room (stream addresses, media info, counters, flags and times) and
 * makes them Parcelable so they can be passed between Android components. The object is filled
 * either through the no-argument constructor and the setters, or rebuilt from a Parcel by the
 * CREATOR, which calls the Parcel constructor. writeToParcel first lets BaseResponse write its own
 * state, then appends this class's 27 fields. The Parcel constructor reads them back in exactly
 * the same sequence, and that shared sequence, not the field declaration order, is the format.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class AlLiveDetailResponse extends BaseResponse {

    private String title;
    //房间号
    private String roomNum;
    //媒体logo
    private String mediaLogo;
    //媒体名称
    private String mediaName;
    //媒体id
    private String mediaId;
    //直播地址 （实时）
    private String playUrlFlv;
    //直播地址
    private String playUrl;
    /**
     * Two more stream addresses and a recorded-video address, stored as plain strings with no
     * format check; each is parcelled in its own slot right after playUrl.
     */
    private String playUrlRtmp;
    private String playUrlHls;
    private String recordUrl;
    //直播状态
    private int castState;
    //分享地址
    private String shareUrl;

    private String groupId;
    /**
     * Counters held as int: nothing here clamps them, so a negative or overflowed server value
     * passes through as is.
     */
    private int visitCount;
    private int roomUsers;

    private  int sumPraiseCount;
    private  int isComment;//0允许评论 1禁止评论
    private  int onlineUser;
    private String userId;
    private  int isVipAuthentication;//0普通用户 1认证用户
    private String notice;

    /**
     * Both times are plain strings, so any parsing, time zone handling or ordering is left to the
     * code that reads them.
     */
    private String startTime;//开始时间
    private String noticeStartTime;//提醒开始时间
    private String coverImg;//封面
    private int isLiveShop;//是否有直播购物车 1是 0否
    private String shopJsonUrl;//购物车商品地址
    /**
     * An int flag whose meaning is not interpreted anywhere in this class; it is the last value in
     * the parcel.
     */
    private int sendPresent;

    /**
     * Leaves every string null and every int 0 until a setter runs; Parcel-based creation goes
     * through the other constructor instead.
     */
    public AlLiveDetailResponse() {
    }

    /**
     * The int getters return the stored code unchanged, for example castState or isLiveShop, so
     * callers must map the raw number themselves.
     */
    public int getCastState() {
        return castState;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsLiveShop() {
        return isLiveShop;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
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

    public String getNotice() {
        return notice;
    }

    public String getNoticeStartTime() {
        return noticeStartTime;
    }

    public int getOnlineUser() {
        return onlineUser;
    }

    public String getPlayUrl() {
        return playUrl;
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

    public int getRoomUsers() {
        return roomUsers;
    }

    public int getSendPresent() {
        return sendPresent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShopJsonUrl() {
        return shopJsonUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getSumPraiseCount() {
        return sumPraiseCount;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public int getVisitCount() {
        return visitCount;
    }

    /**
     * The setters store values as given, with no null guard or range check; a null string still
     * survives a parcel round trip because Parcel.writeString and readString carry null.
     */
    public void setCastState(int castState) {
        this.castState = castState;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsLiveShop(int isLiveShop) {
        this.isLiveShop = isLiveShop;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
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

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNoticeStartTime(String noticeStartTime) {
        this.noticeStartTime = noticeStartTime;
    }

    public void setOnlineUser(int onlineUser) {
        this.onlineUser = onlineUser;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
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

    public void setRoomUsers(int roomUsers) {
        this.roomUsers = roomUsers;
    }

    public void setSendPresent(int sendPresent) {
        this.sendPresent = sendPresent;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShopJsonUrl(String shopJsonUrl) {
        this.shopJsonUrl = shopJsonUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSumPraiseCount(int sumPraiseCount) {
        this.sumPraiseCount = sumPraiseCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling; createFromParcel delegates
     * to the Parcel constructor and newArray returns an array of the requested size filled with
     * null.
     */
    public static final Creator<AlLiveDetailResponse> CREATOR = new Creator<AlLiveDetailResponse>() {
        @Override
        public AlLiveDetailResponse createFromParcel(Parcel source) {
            return new AlLiveDetailResponse(source);
        }

        @Override
        public AlLiveDetailResponse[] newArray(int size) {
            return new AlLiveDetailResponse[size];
        }
    };

    /**
     * Reads the parent state through super(in) first, then the fields in the same order
     * writeToParcel wrote them. A new field must be added at the matching position in both
     * methods, or every later value shifts; for instance, shareUrl would receive data written for
     * castState.
     */
    public AlLiveDetailResponse(Parcel in) {
        super(in);
        title = in.readString();
        roomNum = in.readString();
        mediaLogo = in.readString();
        mediaName = in.readString();
        mediaId = in.readString();
        playUrlFlv = in.readString();
        playUrl = in.readString();
        playUrlRtmp = in.readString();
        playUrlHls = in.readString();
        recordUrl = in.readString();
        // castState is the first int, read between recordUrl and shareUrl to mirror the writer.
        castState = in.readInt();
        shareUrl = in.readString();
        groupId = in.readString();
        visitCount = in.readInt();
        roomUsers = in.readInt();
        sumPraiseCount = in.readInt();
        isComment = in.readInt();
        onlineUser = in.readInt();
        userId = in.readString();
        isVipAuthentication = in.readInt();
        notice = in.readString();
        startTime = in.readString();
        noticeStartTime = in.readString();
        coverImg = in.readString();
        isLiveShop = in.readInt();
        shopJsonUrl = in.readString();
        sendPresent = in.readInt();
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the BaseResponse state before this class's fields keeps the layout that the
        // Parcel constructor expects, since it calls super(in) before its own reads.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(roomNum);
        dest.writeString(mediaLogo);
        dest.writeString(mediaName);
        dest.writeString(mediaId);
        dest.writeString(playUrlFlv);
        dest.writeString(playUrl);
        dest.writeString(playUrlRtmp);
        dest.writeString(playUrlHls);
        dest.writeString(recordUrl);
        dest.writeInt(castState);
        dest.writeString(shareUrl);
        dest.writeString(groupId);
        dest.writeInt(visitCount);
        dest.writeInt(roomUsers);
        dest.writeInt(sumPraiseCount);
        dest.writeInt(isComment);
        dest.writeInt(onlineUser);
        dest.writeString(userId);
        dest.writeInt(isVipAuthentication);
        dest.writeString(notice);
        dest.writeString(startTime);
        dest.writeString(noticeStartTime);
        dest.writeString(coverImg);
        dest.writeInt(isLiveShop);
        dest.writeString(shopJsonUrl);
        dest.writeInt(sendPresent);
    }

}
