/*
 * Collects the string fields of one create request, turns them into a key/value map through
 * getMap, and lets the object travel between Android components as a Parcelable. Callers fill the
 * fields with the setters and then call getMap. getMap adds its ten keys to the inherited map
 * after the base class has filled it. writeToParcel and the Parcel constructor share one fixed
 * field order, which follows the base class's own part of the parcel.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreatLiveParams extends BaseParam{

    private String username;
    private String mediaId;
    private String title;
    private String cover;
    private String ischeck;
    private String channelType;
    private String notice;
    private String startTime;
    private String isUpTop;
    private String isLiveShop;

    public String getChannelType() {
        return channelType;
    }

    public String getCover() {
        return cover;
    }

    public String getIsLiveShop() {
        return isLiveShop;
    }

    public String getIsUpTop() {
        return isUpTop;
    }

    public String getIscheck() {
        return ischeck;
    }

    /**
     * Ignores the return value of super.getMap and works on the inherited map field. A null field
     * is stored as a null value rather than skipped, because HashMap accepts null values.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("username", username);
        map.put("mediaId", mediaId);
        map.put("title", title);
        map.put("cover",cover);
        // ischeck 与 channelType 使用固定值，不取字段
        map.put("ischeck", "0");
        map.put("channelType", "1");
        map.put("notice", notice);
        map.put("startTime", startTime);
        map.put("isUpTop", isUpTop);
        map.put("isLiveShop", isLiveShop);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getNotice() {
        return notice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }


    /**
     * The value kept here survives parcelling, but getMap never reads it.
     */
    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIsLiveShop(String isLiveShop) {
        this.isLiveShop = isLiveShop;
    }

    public void setIsUpTop(String isUpTop) {
        this.isUpTop = isUpTop;
    }

    /**
     * Like channelType, this value is parcelled and restored but never reaches getMap.
     */
    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Writes the base part first, then the ten strings in a fixed order. Any field added, removed
     * or moved here must be changed the same way in the Parcel constructor, or every later field
     * is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.username);
        dest.writeString(this.mediaId);
        dest.writeString(this.title);
        dest.writeString(this.cover);
        dest.writeString(this.ischeck);
        dest.writeString(this.channelType);
        dest.writeString(this.notice);
        dest.writeString(this.startTime);
        dest.writeString(this.isUpTop);
        dest.writeString(this.isLiveShop);
    }

    public CreatLiveParams() {
    }

    /**
     * super(in) must come first so that the base part is consumed before these reads, which follow
     * writeToParcel's order. A string written as null comes back as null.
     */
    public CreatLiveParams(Parcel in) {
        super(in);
        this.username = in.readString();
        this.mediaId = in.readString();
        this.title = in.readString();
        this.cover = in.readString();
        this.ischeck = in.readString();
        this.channelType = in.readString();
        this.notice = in.readString();
        this.startTime = in.readString();
        this.isUpTop = in.readString();
        this.isLiveShop = in.readString();
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel. newArray only allocates
     * the array, so every slot starts as null.
     */
    public static final Parcelable.Creator<CreatLiveParams> CREATOR = new Parcelable.Creator<CreatLiveParams>() {
        @Override
        public CreatLiveParams createFromParcel(Parcel source) {
            return new CreatLiveParams(source);
        }

        @Override
        public CreatLiveParams[] newArray(int size) {
            return new CreatLiveParams[size];
        }
    };
}
