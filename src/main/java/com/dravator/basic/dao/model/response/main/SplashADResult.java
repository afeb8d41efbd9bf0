/*
 * Splash-screen response that adds a display type, separate picture and video lists of
 * SplashADBean, a skip flag and an icon string to BaseResponse. These are parceled after the
 * superclass data. The writer and both readers use the order videoList, showType, picList,
 * activeIcon, skip flag.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class SplashADResult extends BaseResponse {

    private String showType;
    private List<SplashADBean> picList;
    private List<SplashADBean> videoList;
    /**
     * New instances start with skipping allowed. After unparceling, the value is whatever was
     * written.
     */
    private boolean isSupportSkip = true;
    //会员启动页广告
    private String activeIcon;

    public String getActiveIcon() {
        return activeIcon;
    }

    public void setActiveIcon(String activeIcon) {
        this.activeIcon = activeIcon;
    }

    public boolean isSupportSkip() {
        return isSupportSkip;
    }

    public void setSupportSkip(boolean supportSkip) {
        isSupportSkip = supportSkip;
    }

    public List<SplashADBean> getPicList() {
        return picList;
    }

    public void setPicList(List<SplashADBean> picList) {
        this.picList = picList;
    }

    public List<SplashADBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<SplashADBean> videoList) {
        this.videoList = videoList;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a count, or -1 for a null list, then each bean's own writeToParcel
        // output without class names. That is why the readers must pass SplashADBean.CREATOR.
        dest.writeTypedList(this.videoList);
        dest.writeString(this.showType);
        dest.writeTypedList(this.picList);
        dest.writeString(activeIcon);
        // The boolean is stored as one byte: true becomes 1 and false becomes 0. On reading, any
        // non-zero byte counts as true.
        dest.writeByte((byte) (isSupportSkip ? 1 : 0));
    }


    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // A null list written as -1 comes back as null, and an empty list comes back as an empty
        // ArrayList.
        this.videoList = source.createTypedArrayList(SplashADBean.CREATOR);
        this.showType = source.readString();
        this.picList = source.createTypedArrayList(SplashADBean.CREATOR);
        activeIcon = source.readString();
        this.isSupportSkip = source.readByte() != 0 ;
    }

    public SplashADResult() {
    }

    /**
     * Duplicates readFromParcel on a new object. CREATOR uses this path, so both readers must stay
     * aligned with writeToParcel.
     */
    public SplashADResult(Parcel in) {
        super(in);
        this.videoList = in.createTypedArrayList(SplashADBean.CREATOR);
        this.showType = in.readString();
        this.picList = in.createTypedArrayList(SplashADBean.CREATOR);
        activeIcon = in.readString();
        this.isSupportSkip = in.readByte() != 0;
    }

    public static final Creator<SplashADResult> CREATOR = new Creator<SplashADResult>() {
        @Override
        public SplashADResult createFromParcel(Parcel source) {
            return new SplashADResult(source);
        }

        @Override
        public SplashADResult[] newArray(int size) {
            return new SplashADResult[size];
        }
    };
}
