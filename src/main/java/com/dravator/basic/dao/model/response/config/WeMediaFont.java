/*
 * Holds fifteen string style values, named for title, count, follow buttons, tabs, categories,
 * list tabs and a recommend dot, and makes them Parcelable. Callers fill it through the setters or
 * receive it from a Parcel. writeToParcel and the Parcel constructor must process the fields in
 * one shared sequence, which here matches their declaration order. No value is parsed or checked,
 * so nulls and any string content pass through unchanged.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class WeMediaFont implements Parcelable {

    /**
     * The no-arg constructor leaves every field null. Parcel writeString and readString preserve
     * null, so an unset field is still unset after a round trip.
     */
    private String titleFont;
    private String numFont;
    private String followBtn;
    private String upglideTitleFont;
    private String upglideFollowBtn;
    private String tabActiveColor;
    private String tabDefaultColor;
    private String tabUnderLineColor;
    /**
     * categoryActiveColor and categoryVerticalActiveColor are two independent values. Neither is
     * derived from the other or from tabActiveColor.
     */
    private String categoryActiveColor;
    private String categoryVerticalActiveColor;
    private String categoryFollowFont;
    /**
     * The list-tab trio is named like the tab trio above but stored separately, so setting
     * tabActiveColor leaves listTabActiveColor untouched.
     */
    private String listTabActiveColor;
    private String listTabDefaultColor;
    private String listTabUnderLineColor;
    private String recommendDot;

    public String getCategoryActiveColor() {
        return categoryActiveColor;
    }

    public String getCategoryFollowFont() {
        return categoryFollowFont;
    }

    public String getCategoryVerticalActiveColor() {
        return categoryVerticalActiveColor;
    }

    public String getFollowBtn() {
        return followBtn;
    }

    public String getListTabActiveColor() {
        return listTabActiveColor;
    }

    public String getListTabDefaultColor() {
        return listTabDefaultColor;
    }

    public String getListTabUnderLineColor() {
        return listTabUnderLineColor;
    }

    public String getNumFont() {
        return numFont;
    }

    public String getRecommendDot() {
        return recommendDot;
    }

    public String getTabActiveColor() {
        return tabActiveColor;
    }

    public String getTabDefaultColor() {
        return tabDefaultColor;
    }

    public String getTabUnderLineColor() {
        return tabUnderLineColor;
    }

    public String getTitleFont() {
        return titleFont;
    }

    public String getUpglideFollowBtn() {
        return upglideFollowBtn;
    }

    public String getUpglideTitleFont() {
        return upglideTitleFont;
    }

    public void setCategoryActiveColor(String categoryActiveColor) {
        this.categoryActiveColor = categoryActiveColor;
    }

    public void setCategoryFollowFont(String categoryFollowFont) {
        this.categoryFollowFont = categoryFollowFont;
    }

    public void setCategoryVerticalActiveColor(String categoryVerticalActiveColor) {
        this.categoryVerticalActiveColor = categoryVerticalActiveColor;
    }

    public void setFollowBtn(String followBtn) {
        this.followBtn = followBtn;
    }

    public void setListTabActiveColor(String listTabActiveColor) {
        this.listTabActiveColor = listTabActiveColor;
    }

    public void setListTabDefaultColor(String listTabDefaultColor) {
        this.listTabDefaultColor = listTabDefaultColor;
    }

    public void setListTabUnderLineColor(String listTabUnderLineColor) {
        this.listTabUnderLineColor = listTabUnderLineColor;
    }

    public void setNumFont(String numFont) {
        this.numFont = numFont;
    }

    public void setRecommendDot(String recommendDot) {
        this.recommendDot = recommendDot;
    }

    public void setTabActiveColor(String tabActiveColor) {
        this.tabActiveColor = tabActiveColor;
    }

    public void setTabDefaultColor(String tabDefaultColor) {
        this.tabDefaultColor = tabDefaultColor;
    }

    public void setTabUnderLineColor(String tabUnderLineColor) {
        this.tabUnderLineColor = tabUnderLineColor;
    }

    public void setTitleFont(String titleFont) {
        this.titleFont = titleFont;
    }

    public void setUpglideFollowBtn(String upglideFollowBtn) {
        this.upglideFollowBtn = upglideFollowBtn;
    }

    public void setUpglideTitleFont(String upglideTitleFont) {
        this.upglideTitleFont = upglideTitleFont;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fifteen strings in declaration order, from titleFont to recommendDot, and flags
     * is unused. The reader relies on position alone. If a new field were written after
     * categoryFollowFont but not read there, listTabActiveColor would receive the new value, each
     * later field would take its predecessor's value, and the real recommendDot would be left
     * unread in the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.titleFont);
        dest.writeString(this.numFont);
        dest.writeString(this.followBtn);
        dest.writeString(this.upglideTitleFont);
        dest.writeString(this.upglideFollowBtn);
        dest.writeString(this.tabActiveColor);
        dest.writeString(this.tabDefaultColor);
        dest.writeString(this.tabUnderLineColor);
        dest.writeString(this.categoryActiveColor);
        dest.writeString(this.categoryVerticalActiveColor);
        dest.writeString(this.categoryFollowFont);
        dest.writeString(this.listTabActiveColor);
        dest.writeString(this.listTabDefaultColor);
        dest.writeString(this.listTabUnderLineColor);
        dest.writeString(this.recommendDot);
    }

    /**
     * Leaves all fifteen fields null, to be filled through the setters.
     */
    public WeMediaFont() {
    }

    /**
     * Reads the fifteen strings back one by one in the order writeToParcel wrote them. It expects
     * the Parcel to be positioned at this object's first string.
     */
    public WeMediaFont(Parcel in) {
        this.titleFont = in.readString();
        this.numFont = in.readString();
        this.followBtn = in.readString();
        this.upglideTitleFont = in.readString();
        this.upglideFollowBtn = in.readString();
        this.tabActiveColor = in.readString();
        this.tabDefaultColor = in.readString();
        this.tabUnderLineColor = in.readString();
        this.categoryActiveColor = in.readString();
        this.categoryVerticalActiveColor = in.readString();
        this.categoryFollowFont = in.readString();
        this.listTabActiveColor = in.readString();
        this.listTabDefaultColor = in.readString();
        this.listTabUnderLineColor = in.readString();
        this.recommendDot = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array whose slots are all null.
     */
    public static final Parcelable.Creator<WeMediaFont> CREATOR = new Parcelable.Creator<WeMediaFont>() {
        @Override
        public WeMediaFont createFromParcel(Parcel source) {
            return new WeMediaFont(source);
        }

        @Override
        public WeMediaFont[] newArray(int size) {
            return new WeMediaFont[size];
        }
    };
}
