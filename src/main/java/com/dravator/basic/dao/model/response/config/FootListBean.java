/*
 * Describes one footer bar entry from configuration: its type, names, icons, channel link, a
 * nested TopNavBean and a list of ChannelBean. The object travels through an Android Parcel, and
 * writeToParcel, the Parcel constructor and readFromParcel all walk the same thirteen fields in
 * the same order. readFromParcel fills an existing instance instead of creating one. The constants
 * give numeric footType values and three string cover codes.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class FootListBean implements Parcelable {
    /**
     * These are numeric values for footType; no setter checks the range, so any other int is
     * stored and parcelled unchanged.
     */
    public static final int FOOT_TYPE_PIC = 1;
    public static final int FOOT_TYPE_PIC_TEXT = 2;
    /**
     * These string codes are kept apart from the int footType; the double underscore in the last
     * name stands for the minus sign in its value.
     */
    public static final String FOOT_TYPE_PERSONAL_COVER_1 = "personalCover1";
    public static final String FOOT_TYPE_PERSONAL_COVER_2 = "personalCover2";
    public static final String FOOT_TYPE_PERSONAL_COVER__1 = "personalCover-1";
    //1 纯图   2图文
    private int footType;
    /**
     * 内容 话题：topic
     */
    private String toolName;
    private String name;
    private String toolType;
    private String channelId;
    /**
     * 是否显示 0不显示,1显示
     */
    private int channelShow;
    private int wemediaType;
    private String icon;
    private String iconActive;
    private String outLinkCode;
    private List<String> tplAndTop;
    private TopNavBean topNav;

    private List<ChannelBean> channelList;
    public String getChannelId() {
        return channelId;
    }

    public List<ChannelBean> getChannelList() {
        return channelList;
    }

    public int getChannelShow() {
        return channelShow;
    }

    public int getFootType() {
        return footType;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconActive() {
        return iconActive;
    }

    public String getName() {
        return name;
    }

    public String getOutLinkCode() {
        return outLinkCode;
    }

    public String getToolName() {
        return toolName;
    }

    public String getToolType() {
        return toolType;
    }

    public TopNavBean getTopNav() {
        return topNav;
    }

    public List<String> getTplAndTop() {
        return tplAndTop;
    }

    public int getWemediaType() {
        return wemediaType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelList(List<ChannelBean> channelList) {
        this.channelList = channelList;
    }

    public void setChannelShow(int channelShow) {
        this.channelShow = channelShow;
    }

    public void setFootType(int footType) {
        this.footType = footType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconActive(String iconActive) {
        this.iconActive = iconActive;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutLinkCode(String outLinkCode) {
        this.outLinkCode = outLinkCode;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public void setTopNav(TopNavBean topNav) {
        this.topNav = topNav;
    }

    public void setTplAndTop(List<String> tplAndTop) {
        this.tplAndTop = tplAndTop;
    }

    public void setWemediaType(int wemediaType) {
        this.wemediaType = wemediaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.footType);
        dest.writeString(this.toolName);
        dest.writeString(this.name);
        dest.writeString(this.toolType);
        dest.writeString(this.channelId);
        dest.writeInt(this.channelShow);
        dest.writeInt(this.wemediaType);
        dest.writeString(this.icon);
        dest.writeString(this.iconActive);
        dest.writeString(this.outLinkCode);
        dest.writeStringList(this.tplAndTop);
        dest.writeParcelable(this.topNav, flags);
        dest.writeTypedList(this.channelList);
    }

    /**
     * Overwrites every field of this instance from the source in the exact order writeToParcel
     * used, matching the Parcel constructor step for step; a change to any one of the three
     * methods must be repeated in the other two.
     */
    public void readFromParcel(Parcel source) {
        this.footType = source.readInt();
        this.toolName = source.readString();
        this.name = source.readString();
        this.toolType = source.readString();
        this.channelId = source.readString();
        this.channelShow = source.readInt();
        this.wemediaType = source.readInt();
        this.icon = source.readString();
        this.iconActive = source.readString();
        this.outLinkCode = source.readString();
        this.tplAndTop = source.createStringArrayList();
        // The TopNavBean class loader is needed to resolve the class name that writeParcelable
        // stored.
        this.topNav = source.readParcelable(TopNavBean.class.getClassLoader());
        // Uses ChannelBean.CREATOR to rebuild each element, so the result is a new list of new
        // ChannelBean objects.
        this.channelList = source.createTypedArrayList(ChannelBean.CREATOR);
    }

    /**
     * createFromParcel delegates to the Parcel constructor rather than to readFromParcel, so both
     * readers must stay in step.
     */
    public static final Creator<FootListBean> CREATOR = new Creator<FootListBean>() {
        @Override
        public FootListBean createFromParcel(Parcel source) {
            return new FootListBean(source);
        }

        @Override
        public FootListBean[] newArray(int size) {
            return new FootListBean[size];
        }
    };

    public FootListBean() {
    }

    /**
     * Reads fields in the same order as readFromParcel; a Parcel from writeToParcel yields the
     * same field values, with the lists and topNav rebuilt as new objects.
     */
    public FootListBean(Parcel in) {
        this.footType = in.readInt();
        this.toolName = in.readString();
        this.name = in.readString();
        this.toolType = in.readString();
        this.channelId = in.readString();
        this.channelShow = in.readInt();
        this.wemediaType = in.readInt();
        this.icon = in.readString();
        this.iconActive = in.readString();
        this.outLinkCode = in.readString();
        this.tplAndTop = in.createStringArrayList();
        this.topNav = in.readParcelable(TopNavBean.class.getClassLoader());
        this.channelList = in.createTypedArrayList(ChannelBean.CREATOR);
    }
}
