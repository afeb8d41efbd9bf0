/*
 * Describes one advert and carries it through an Android Parcel together with its picture files,
 * valid time windows and channel entries. writeToParcel emits sixteen values in a fixed order, and
 * both the Parcel constructor and readFromParcel read those sixteen values in the same order, so
 * all three must change together. The three boolean helpers turn int codes into flags, each by
 * checking for one exact value.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdvertBean implements Parcelable {
    private String id;
    private String title;
    private int type; //1静态 2 动态
    private String label; //广告类型
    private String advertUrl; //广告链接
    private String launchId; //投放id
    private int sort;
    private String videoUrl;//视频地址
    private String coverPath;
    /**
     * Typed list of Parcelable file entries: null stays null across a parcel round trip, and an
     * empty list comes back empty.
     */
    private List<AdvertFileBean> picList;
    private List<AdvertTimeBean> validTimeList; //投放时间列表
    private List<AdvertChannelBean> channelList; //投放频道列表
    private int channelStation;//广告投放点
    private int priority;//广告优先级（0 非高优 1高优）
    private int whetherSetSkip;//是否可设置跳过（0：不支持 1：支持）
    private int displayDuration;//显示时长


    /**
     * 是否支持跳过
     */
    public boolean isSupportSkip() {
        // True only for the exact value 1. Both 0 and any unexpected code give false, so an
        // unknown code is treated as not skippable.
        return whetherSetSkip == 1;
    }

    /**
     * 是否是视频
     */
    public boolean isVideo() {
        // True only when type is 2; every other value, including an unset 0, counts as not video.
        return type == 2;
    }

    /**
     * 是否高优
     */
    public boolean isPriority() {
        // True only for 1, so an unset field (0) reads as not high priority.
        return priority == 1;
    }

    public AdvertBean() {
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public List<AdvertChannelBean> getChannelList() {
        return channelList;
    }

    public int getChannelStation() {
        return channelStation;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getLaunchId() {
        return launchId;
    }

    public List<AdvertFileBean> getPicList() {
        return picList;
    }

    public int getPriority() {
        return priority;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<AdvertTimeBean> getValidTimeList() {
        return validTimeList;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWhetherSetSkip() {
        return whetherSetSkip;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public void setChannelList(List<AdvertChannelBean> channelList) {
        this.channelList = channelList;
    }

    public void setChannelStation(int channelStation) {
        this.channelStation = channelStation;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setDisplayDuration(int displayDuration) {
        this.displayDuration = displayDuration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLaunchId(String launchId) {
        this.launchId = launchId;
    }

    public void setPicList(List<AdvertFileBean> picList) {
        this.picList = picList;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValidTimeList(List<AdvertTimeBean> validTimeList) {
        this.validTimeList = validTimeList;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWhetherSetSkip(int whetherSetSkip) {
        this.whetherSetSkip = whetherSetSkip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout: nine strings and ints, then the three typed lists,
     * then four trailing ints. Each reader must consume exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.label);
        dest.writeString(this.advertUrl);
        dest.writeString(this.launchId);
        dest.writeInt(this.sort);
        dest.writeString(this.videoUrl);
        dest.writeString(this.coverPath);
        // Each list is written as a count followed by each element's own writeToParcel output. The
        // readers rely on the element CREATORs to consume exactly that.
        dest.writeTypedList(this.picList);
        dest.writeTypedList(this.validTimeList);
        dest.writeTypedList(this.channelList);
        dest.writeInt(this.channelStation);
        dest.writeInt(this.priority);
        dest.writeInt(this.whetherSetSkip);
        dest.writeInt(this.displayDuration);
    }

    /**
     * CREATOR calls this to read, from the current parcel position, the layout writeToParcel
     * produced.
     */
    public AdvertBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.label = in.readString();
        this.advertUrl = in.readString();
        this.launchId = in.readString();
        this.sort = in.readInt();
        this.videoUrl = in.readString();
        this.coverPath = in.readString();
        // Each typed list is rebuilt through its element type's CREATOR, which yields a new
        // ArrayList, or null when null was written.
        this.picList = in.createTypedArrayList(AdvertFileBean.CREATOR);
        this.validTimeList = in.createTypedArrayList(AdvertTimeBean.CREATOR);
        this.channelList = in.createTypedArrayList(AdvertChannelBean.CREATOR);
        this.channelStation = in.readInt();
        this.priority = in.readInt();
        this.whetherSetSkip = in.readInt();
        this.displayDuration = in.readInt();
    }

    /**
     * Framework factory that rebuilds AdvertBean instances and arrays from a Parcel.
     */
    public static final Creator<AdvertBean> CREATOR = new Creator<AdvertBean>() {
        @Override
        public AdvertBean createFromParcel(Parcel source) {
            return new AdvertBean(source);
        }

        @Override
        public AdvertBean[] newArray(int size) {
            return new AdvertBean[size];
        }
    };

    /**
     * Overwrites every field of an existing instance from the parcel, in the same order as the
     * Parcel constructor. It must be kept in step with both that constructor and writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.type = source.readInt();
        this.label = source.readString();
        this.advertUrl = source.readString();
        this.launchId = source.readString();
        this.sort = source.readInt();
        this.videoUrl = source.readString();
        this.coverPath = source.readString();
        this.picList = source.createTypedArrayList(AdvertFileBean.CREATOR);
        this.validTimeList = source.createTypedArrayList(AdvertTimeBean.CREATOR);
        this.channelList = source.createTypedArrayList(AdvertChannelBean.CREATOR);
        this.channelStation = source.readInt();
        this.priority = source.readInt();
        this.whetherSetSkip = source.readInt();
        this.displayDuration = source.readInt();
    }

}
