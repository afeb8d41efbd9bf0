/*
 * Holds style and layout switches for the app's screens, read from short JSON keys and also
 * carried across Parcels. Most getters return the stored value as is. getHomeTitleChannelStyle and
 * getLeaderStyle first consult AppConfig channel checks and can return fixed values that ignore
 * what was stored. The Parcel layout is thirteen fields: eleven ints, with strings at the fourth
 * and last positions. writeToParcel, the Parcel constructor and readFromParcel all share that
 * layout.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.channel.AppConfig;

/**
 * Style settings; the SerializedName values map short JSON keys onto these fields, and parcel
 * order is separate from them.
 */
public class AppStyleData implements Parcelable {
    @SerializedName("s1")
    private int horizontalVideoChannelStyle;

    @SerializedName("s2")
    private int topicDetailStyle;

    @SerializedName("s3")
    private int leaderStyle;

    @SerializedName("b1")
    private String homeTitleChannelBackground;//首页标题栏背景色
    @SerializedName("s4")
    private int homeTitleChannelStyle;//首页标题栏样式
    @SerializedName("s5")
    private int radioChannelStyle;//广播频道页样式

    @SerializedName("s6")
    private int homePageSpecialCarouselSetting;

    @SerializedName("s7")
    private int livePreviewStyle;//直播预览页样式

    @SerializedName("c2")
    private int openVideoRecommend;

    /**
     * Unlike the fields above, these four carry no SerializedName, so their JSON key follows the
     * Gson instance's naming for the Java field names rather than a short key. A server key
     * spelled differently leaves them at 0 or null.
     */
    private int showRegion;
    private int regionLevel;

    private int tfs1;
    private String cmtContent;


    public AppStyleData() {
    }

    public String getCmtContent() {
        return cmtContent;
    }

    public int getHomePageSpecialCarouselSetting() {
        return homePageSpecialCarouselSetting;
    }

    public String getHomeTitleChannelBackground() {
        return homeTitleChannelBackground;
    }

    public int getHomeTitleChannelStyle() {
        // The two AppConfig checks run in order, so when both hold the first wins. Example with a
        // stored value of 1: title-override channel gives -2; only the alternate channel gives -3;
        // neither gives 1. The setter still stores whatever it receives; the override only masks
        // it here.
        if (AppConfig.isTitleStyleOverrideChannel()) {
            return -2;
        } else if (AppConfig.isAltTitleStyleOverrideChannel()) {
            return -3;
        }
        return homeTitleChannelStyle;
    }

    public int getHorizontalVideoChannelStyle() {
        return horizontalVideoChannelStyle;
    }

    /**
     * writeToParcel writes the raw leaderStyle field, not this getter's result. The channel
     * override is therefore applied again on each call and is never baked into a parcel.
     */
    public int getLeaderStyle() {
        // 部分渠道固定使用样式 5，忽略服务端配置
        if (AppConfig.isLeaderStyleOverrideChannel()) {
            return 5;
        }
        return leaderStyle;
    }

    public int getLivePreviewStyle() {
        return livePreviewStyle;
    }

    public int getOpenVideoRecommend() {
        return openVideoRecommend;
    }

    public int getRadioChannelStyle() {
        return radioChannelStyle;
    }

    public int getRegionLevel() {
        return regionLevel;
    }

    public int getShowRegion() {
        return showRegion;
    }

    public int getTfs1() {
        return tfs1;
    }

    public int getTopicDetailStyle() {
        return topicDetailStyle;
    }

    /**
     * Refills this instance in place in the same thirteen-step order as the Parcel constructor.
     * The two readString calls must stay at the fourth and last positions to match writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        horizontalVideoChannelStyle = parcel.readInt();
        topicDetailStyle = parcel.readInt();
        leaderStyle = parcel.readInt();
        homeTitleChannelBackground = parcel.readString();
        homeTitleChannelStyle = parcel.readInt();
        radioChannelStyle = parcel.readInt();
        homePageSpecialCarouselSetting = parcel.readInt();
        livePreviewStyle = parcel.readInt();
        openVideoRecommend = parcel.readInt();
        showRegion = parcel.readInt();
        regionLevel = parcel.readInt();
        tfs1 = parcel.readInt();
        cmtContent = parcel.readString();
    }

    public void setCmtContent(String cmtContent) {
        this.cmtContent = cmtContent;
    }

    public void setHomePageSpecialCarouselSetting(int homePageSpecialCarouselSetting) {
        this.homePageSpecialCarouselSetting = homePageSpecialCarouselSetting;
    }

    public void setHomeTitleChannelBackground(String homeTitleChannelBackground) {
        this.homeTitleChannelBackground = homeTitleChannelBackground;
    }

    public void setHomeTitleChannelStyle(int homeTitleChannelStyle) {
        this.homeTitleChannelStyle = homeTitleChannelStyle;
    }

    public void setHorizontalVideoChannelStyle(int horizontalVideoChannelStyle) {
        this.horizontalVideoChannelStyle = horizontalVideoChannelStyle;
    }

    public void setLeaderStyle(int leaderStyle) {
        this.leaderStyle = leaderStyle;
    }

    public void setLivePreviewStyle(int livePreviewStyle) {
        this.livePreviewStyle = livePreviewStyle;
    }

    public void setOpenVideoRecommend(int openVideoRecommend) {
        this.openVideoRecommend = openVideoRecommend;
    }

    public void setRadioChannelStyle(int radioChannelStyle) {
        this.radioChannelStyle = radioChannelStyle;
    }

    public void setRegionLevel(int regionLevel) {
        this.regionLevel = regionLevel;
    }

    public void setShowRegion(int showRegion) {
        this.showRegion = showRegion;
    }

    public void setTfs1(int tfs1) {
        this.tfs1 = tfs1;
    }

    public void setTopicDetailStyle(int topicDetailStyle) {
        this.topicDetailStyle = topicDetailStyle;
    }

    public static final Creator<AppStyleData> CREATOR = new Creator<AppStyleData>() {
        @Override
        public AppStyleData createFromParcel(Parcel in) {
            return new AppStyleData(in);
        }

        @Override
        public AppStyleData[] newArray(int size) {
            return new AppStyleData[size];
        }
    };

    /**
     * Reads back the layout written by writeToParcel. The string fields are the fourth and
     * thirteenth reads, and every other read is an int.
     */
    public AppStyleData(Parcel in) {
        horizontalVideoChannelStyle = in.readInt();
        topicDetailStyle = in.readInt();
        leaderStyle = in.readInt();
        homeTitleChannelBackground = in.readString();
        homeTitleChannelStyle = in.readInt();
        radioChannelStyle = in.readInt();
        homePageSpecialCarouselSetting = in.readInt();
        livePreviewStyle = in.readInt();
        openVideoRecommend = in.readInt();
        showRegion = in.readInt();
        regionLevel = in.readInt();
        tfs1 = in.readInt();
        cmtContent = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the stored fields directly, bypassing the getters. A parcelled copy therefore
        // keeps the server values even on channels whose getters override them.
        dest.writeInt(horizontalVideoChannelStyle);
        dest.writeInt(topicDetailStyle);
        dest.writeInt(leaderStyle);
        dest.writeString(homeTitleChannelBackground);
        dest.writeInt(homeTitleChannelStyle);
        dest.writeInt(radioChannelStyle);
        dest.writeInt(homePageSpecialCarouselSetting);
        dest.writeInt(livePreviewStyle);
        dest.writeInt(openVideoRecommend);
        dest.writeInt(showRegion);
        dest.writeInt(regionLevel);
        dest.writeInt(tfs1);
        dest.writeString(cmtContent);
    }
}
