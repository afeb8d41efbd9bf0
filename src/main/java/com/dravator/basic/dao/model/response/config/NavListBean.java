/*
 * Describes one navigation bar item from configuration: its tool type and name, icons, channel
 * link, layout mode, colours and outbound link code. All fourteen fields go through an Android
 * Parcel in one fixed order shared by writeToParcel and the Parcel constructor. The nested
 * ChannelType enum lists three channel kinds, while the channelType field itself stays a String.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

//普通的 = 分类 + 走动的
public class NavListBean implements Parcelable {

    /**
     * The constant names are lowercase, so ChannelType.valueOf matches a channelType string only
     * when it is exactly "title", "level" or "pull"; any other value throws
     * IllegalArgumentException.
     */
    public enum ChannelType {
        title, level, pull
    }

    /**
     * H5  i title、默认的会有分类
     * Message
     * 内容 话题：topic
     */
    private String toolType;
    private String toolName;
    //天气定位
    private String name;
    //程序员自定义的  非接口返回
    private String icon;
    //程序员自定义的  非接口返回
    private String activeIcon;
    //是否随着滑动  0不随着滑动
    private int isClick;
    //内容才有
    private String channelId;
    private String channelData;
    /**
     * The value is stored as raw text rather than as a ChannelType, so unknown values from the
     * response are kept instead of rejected.
     */
    private String channelType;
    //1轮播   得到的是  Id列表
    // 0单列  slide://0
    private int layout;

    // 字体颜色
    private String defaultColor;
    //字体选中颜色
    private String activeColor;
    //走道 选中颜色
    private String underLineColor;
    //H5
    private String outLinkCode;

    public String getActiveColor() {
        return activeColor;
    }

    public String getActiveIcon() {
        return activeIcon;
    }

    public String getChannelData() {
        return channelData;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsClick() {
        return isClick;
    }

    public int getLayout() {
        return layout;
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

    public String getUnderLineColor() {
        return underLineColor;
    }

    public void setActiveColor(String activeColor) {
        this.activeColor = activeColor;
    }

    public void setActiveIcon(String activeIcon) {
        this.activeIcon = activeIcon;
    }

    public void setChannelData(String channelData) {
        this.channelData = channelData;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setDefaultColor(String defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    public void setLayout(int layout) {
        this.layout = layout;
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

    public void setUnderLineColor(String underLineColor) {
        this.underLineColor = underLineColor;
    }

    /**
     * Leaves the strings null and both ints at 0, so isClick and layout read as 0 until set.
     */
    public NavListBean() {
    }

    /**
     * Sets only toolType; the rest keep null or 0, the same as with the no-argument constructor.
     */
    public NavListBean(String toolType) {
        this.toolType = toolType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.toolType);
        dest.writeString(this.toolName);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.activeIcon);
        dest.writeInt(this.isClick);
        dest.writeString(this.channelId);
        dest.writeString(this.channelData);
        dest.writeString(this.channelType);
        dest.writeInt(this.layout);
        dest.writeString(this.defaultColor);
        dest.writeString(this.activeColor);
        dest.writeString(this.underLineColor);
        dest.writeString(this.outLinkCode);
    }

    /**
     * Mirrors writeToParcel with one read per write, so the two methods must change together.
     */
    public NavListBean(Parcel in) {
        this.toolType = in.readString();
        this.toolName = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.activeIcon = in.readString();
        this.isClick = in.readInt();
        this.channelId = in.readString();
        this.channelData = in.readString();
        this.channelType = in.readString();
        this.layout = in.readInt();
        this.defaultColor = in.readString();
        this.activeColor = in.readString();
        this.underLineColor = in.readString();
        this.outLinkCode = in.readString();
    }

    /**
     * The framework uses this to rebuild items through the Parcel constructor and to size arrays
     * for typed lists.
     */
    public static final Parcelable.Creator<NavListBean> CREATOR = new Parcelable.Creator<NavListBean>() {
        @Override
        public NavListBean createFromParcel(Parcel source) {
            return new NavListBean(source);
        }

        @Override
        public NavListBean[] newArray(int size) {
            return new NavListBean[size];
        }
    };
}
