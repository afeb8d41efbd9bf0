/*
 * Holds one entry in the live list (cover, broadcast state, IDs, host name and logo, title and
 * audience counts) and parcels it after the base response fields. The parcel order differs from
 * the declaration order: mediaName and mediaRoomNum come before mediaLogo. writeToParcel and the
 * Parcel constructor share that order, and TxLiveListResponse rebuilds its list items through
 * CREATOR.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 类描述：腾讯直播item数据
 */
public class TxLiveItemBean extends BaseResponse {

 /**
     * castState : 1
     * contentId :
     * mediaId :
     * mediaRoomNum :
     * onlineUser : 0
     * visitCount : 0
     */

    private String castCoverImg;           //直播图片
    /**
     * Held as an int, so it is parcelled with writeInt in the slot right after the cover image.
     */
    private int castState;                 //1: 预告 2：直播 3：回放
    private String contentId;
    private String mediaId;
    private String mediaLogo;              //直播头像
    private String mediaName;              //直播名字
    private String mediaRoomNum;
    private String title;                  //直播标题
    /**
     * 0 when unset, as in the sample data.
     */
    private int onlineUser;                //在线人数
    private int visitCount;                //访问量

    /**
     * Allows empty construction, with values filled in through setters.
     */
    public TxLiveItemBean() {
    }

    public String getCastCoverImg() {
        return castCoverImg;
    }

    public int getCastState() {
        return castState;
    }

    public String getContentId() {
        return contentId;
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

    public String getMediaRoomNum() {
        return mediaRoomNum;
    }

    public int getOnlineUser() {
        return onlineUser;
    }

    public String getTitle() {
        return title;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setCastCoverImg(String castCoverImg) {
        this.castCoverImg = castCoverImg;
    }

    public void setCastState(int castState) {
        this.castState = castState;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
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

    public void setMediaRoomNum(String mediaRoomNum) {
        this.mediaRoomNum = mediaRoomNum;
    }

    public void setOnlineUser(int onlineUser) {
        this.onlineUser = onlineUser;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public TxLiveItemBean(Parcel parcel) {
        super(parcel);
        // The read order mirrors writeToParcel: cover, state, contentId, mediaId, mediaName,
        // mediaRoomNum, mediaLogo, title, onlineUser, visitCount. Moving mediaLogo back to its
        // declared place on only one side would put each of those three strings into the wrong
        // field.
        this.castCoverImg = parcel.readString();
        this.castState = parcel.readInt();
        this.contentId = parcel.readString();
        this.mediaId = parcel.readString();
        this.mediaName = parcel.readString();
        this.mediaRoomNum = parcel.readString();
        this.mediaLogo = parcel.readString();
        this.title = parcel.readString();
        this.onlineUser = parcel.readInt();
        this.visitCount = parcel.readInt();
    }

    public static final Parcelable.Creator<TxLiveItemBean> CREATOR = new Parcelable.Creator<TxLiveItemBean>() {
        @Override
        public TxLiveItemBean createFromParcel(Parcel in) {
            // Single read path, also used by TxLiveListResponse's createTypedArrayList.
            return new TxLiveItemBean(in);
        }

        @Override
        public TxLiveItemBean[] newArray(int size) {
            return new TxLiveItemBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching super(parcel) in the reader.
        super.writeToParcel(dest, flags);
        dest.writeString(this.castCoverImg);
        dest.writeInt(this.castState);
        dest.writeString(this.contentId);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaRoomNum);
        dest.writeString(this.mediaLogo);
        dest.writeString(this.title);
        dest.writeInt(this.onlineUser);
        // The last int written; the reader must end on it too, or the next item in the same parcel
        // starts out of alignment.
        dest.writeInt(this.visitCount);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }
}
