/*
 * Carries seven colour strings for channel navigation: active, default and underline colours, plus
 * default and active text and background colours for sub-channels. AppThemeStyle holds one as
 * channelNav and parcels it as a nested Parcelable. The seven strings are written and read in a
 * fixed order, so writeToParcel and the Parcel constructor must change together.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 顶部频道栏样式
 */
public class ChannelNavFont implements Parcelable {


    /***
     * activeColor	高亮色
     * defaultColor	默认色
     * underLineColor 下划线颜色
     * subChannelDefaultColor 子菜单默认颜色
     * subChannelDefaultBgColor 子菜单默认背景颜色
     * subChannelActiveColor 子菜单高亮颜色
     * subChannelActiveBgColor 子菜单高亮背景颜色
     */
    private String activeColor;
    private String defaultColor;
    private String underLineColor;
    private String subChannelDefaultColor;
    private String subChannelDefaultBgColor;
    private String subChannelActiveColor;
    private String subChannelActiveBgColor;

    public String getActiveColor() {
        return activeColor;
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public String getSubChannelActiveBgColor() {
        return subChannelActiveBgColor;
    }

    public String getSubChannelActiveColor() {
        return subChannelActiveColor;
    }

    public String getSubChannelDefaultBgColor() {
        return subChannelDefaultBgColor;
    }

    public String getSubChannelDefaultColor() {
        return subChannelDefaultColor;
    }

    public String getUnderLineColor() {
        return underLineColor;
    }

    public void setActiveColor(String activeColor) {
        this.activeColor = activeColor;
    }

    public void setDefaultColor(String defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setSubChannelActiveBgColor(String subChannelActiveBgColor) {
        this.subChannelActiveBgColor = subChannelActiveBgColor;
    }

    public void setSubChannelActiveColor(String subChannelActiveColor) {
        this.subChannelActiveColor = subChannelActiveColor;
    }

    public void setSubChannelDefaultBgColor(String subChannelDefaultBgColor) {
        this.subChannelDefaultBgColor = subChannelDefaultBgColor;
    }

    public void setSubChannelDefaultColor(String subChannelDefaultColor) {
        this.subChannelDefaultColor = subChannelDefaultColor;
    }

    public void setUnderLineColor(String underLineColor) {
        this.underLineColor = underLineColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is activeColor, defaultColor, underLineColor, then sub-channel default
        // text, default background, active text and active background. It differs from the
        // accessor order, so follow this list, not the getters, when adding a field.
        dest.writeString(this.activeColor);
        dest.writeString(this.defaultColor);
        dest.writeString(this.underLineColor);
        dest.writeString(this.subChannelDefaultColor);
        dest.writeString(this.subChannelDefaultBgColor);
        dest.writeString(this.subChannelActiveColor);
        dest.writeString(this.subChannelActiveBgColor);
    }

    /**
     * Leaves all seven colours null until setters assign them.
     */
    public ChannelNavFont() {
    }

    /**
     * Reads seven strings in the write order, and a field written as null reads back as null.
     * Because every field is a String, swapping two of these lines would raise no error and would
     * only exchange the colours.
     */
    public ChannelNavFont(Parcel in) {
        this.activeColor = in.readString();
        this.defaultColor = in.readString();
        this.underLineColor = in.readString();
        this.subChannelDefaultColor = in.readString();
        this.subChannelDefaultBgColor = in.readString();
        this.subChannelActiveColor = in.readString();
        this.subChannelActiveBgColor = in.readString();
    }

    /**
     * Used by readParcelable in AppThemeStyle to rebuild channelNav; newArray gives an array of
     * nulls.
     */
    public static final Creator<ChannelNavFont> CREATOR = new Creator<ChannelNavFont>() {
        @Override
        public ChannelNavFont createFromParcel(Parcel source) {
            return new ChannelNavFont(source);
        }

        @Override
        public ChannelNavFont[] newArray(int size) {
            return new ChannelNavFont[size];
        }
    };
}
