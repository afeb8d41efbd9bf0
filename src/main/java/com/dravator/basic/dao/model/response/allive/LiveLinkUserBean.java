/*
 * Describes one user entry with media details (id, name, logo), user details (id, head image,
 * name), an int status, a type String, an lmType int and a timestamp, and flattens it to an
 * Android Parcel. OnlineFansBean.onlineBean2LiveUserBean builds instances of it from online fans,
 * filling only the user fields and status. writeToParcel writes the ten fields in declaration
 * order and the Parcel constructor reads them back in that same order.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveLinkUserBean implements Parcelable {

    private String mediaId;
    private String mediaName;
    private String mediaLogo;
    /**
     * status is an int while type is a String; each must be written and read with the matching
     * Parcel method at its own position.
     */
    private int status;
    private String type;
    private String userId;
    private String userHeadImg;
    private String userName;
    private int lmType;
    /**
     * timestamp is the only long and the last value in the Parcel, written with writeLong and read
     * with readLong.
     */
    private long timestamp;

    public int getLmType() {
        return lmType;
    }

    public void setLmType(int lmType) {
        this.lmType = lmType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaLogo() {
        return mediaLogo;
    }

    public void setMediaLogo(String mediaLogo) {
        this.mediaLogo = mediaLogo;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * Fields start at null, 0 and 0L; onlineBean2LiveUserBean leaves the media fields, type,
     * lmType and timestamp at these defaults.
     */
    public LiveLinkUserBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaLogo);
        dest.writeInt(this.status);
        dest.writeString(this.type);
        dest.writeString(this.userId);
        dest.writeString(this.userHeadImg);
        dest.writeString(this.userName);
        dest.writeInt(this.lmType);
        dest.writeLong(this.timestamp);
    }

    /**
     * Reads the values in writeToParcel's order; since the Parcel stores no names, any reordering
     * moves data into the wrong fields without an error.
     */
    public LiveLinkUserBean(Parcel in) {
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaLogo = in.readString();
        this.status = in.readInt();
        this.type = in.readString();
        this.userId = in.readString();
        this.userHeadImg = in.readString();
        this.userName = in.readString();
        this.lmType = in.readInt();
        this.timestamp = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this by the name CREATOR; newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<LiveLinkUserBean> CREATOR = new Creator<LiveLinkUserBean>() {
        @Override
        public LiveLinkUserBean createFromParcel(Parcel source) {
            return new LiveLinkUserBean(source);
        }

        @Override
        public LiveLinkUserBean[] newArray(int size) {
            return new LiveLinkUserBean[size];
        }
    };
}
