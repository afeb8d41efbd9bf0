/*
 * Holds navigation bar styling values, eight strings plus the int navBgColorType, and makes them
 * Parcelable. The setters or the Parcel constructor fill the fields. writeToParcel and the
 * constructor share one fixed sequence, which is not the field declaration order.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class TopNavFont implements Parcelable {

    private String navBgColor;
    private String navBgColorTarget;
    /**
     * Being a primitive, it reads 0 when never set, and it is carried with writeInt and readInt.
     * Nothing here checks its range.
     */
    private int navBgColorType;
    private String activeColor;
    private String defaultColor;
    private String underLineColor;
    private String titleColor;
    private String searchFontColor;
    private String searchBgColor;

    public String getActiveColor() {
        return activeColor;
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public String getNavBgColor() {
        return navBgColor;
    }

    public String getNavBgColorTarget() {
        return navBgColorTarget;
    }

    public int getNavBgColorType() {
        return navBgColorType;
    }

    public String getSearchBgColor() {
        return searchBgColor;
    }

    public String getSearchFontColor() {
        return searchFontColor;
    }

    public String getTitleColor() {
        return titleColor;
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

    public void setNavBgColor(String navBgColor) {
        this.navBgColor = navBgColor;
    }

    public void setNavBgColorTarget(String navBgColorTarget) {
        this.navBgColorTarget = navBgColorTarget;
    }

    public void setNavBgColorType(int navBgColorType) {
        this.navBgColorType = navBgColorType;
    }

    public void setSearchBgColor(String searchBgColor) {
        this.searchBgColor = searchBgColor;
    }

    public void setSearchFontColor(String searchFontColor) {
        this.searchFontColor = searchFontColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setUnderLineColor(String underLineColor) {
        this.underLineColor = underLineColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence is navBgColor, navBgColorTarget, navBgColorType, activeColor, defaultColor,
     * underLineColor, titleColor, searchBgColor, searchFontColor. The last two are swapped
     * relative to their declarations, and the constructor reads them swapped as well, so round
     * trips stay correct. Editing only one side would, for example, put the value written for
     * searchBgColor into searchFontColor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.navBgColor);
        dest.writeString(this.navBgColorTarget);
        // The int sits between strings, so the reader must call readInt exactly at the third slot.
        // Reading that slot as a string would misalign every value after it.
        dest.writeInt(this.navBgColorType);
        dest.writeString(this.activeColor);
        dest.writeString(this.defaultColor);
        dest.writeString(this.underLineColor);
        dest.writeString(this.titleColor);
        dest.writeString(this.searchBgColor);
        dest.writeString(this.searchFontColor);
    }

    public TopNavFont() {
    }

    /**
     * Reads in the same sequence writeToParcel uses, including readInt for the third value.
     */
    public TopNavFont(Parcel in) {
        this.navBgColor = in.readString();
        this.navBgColorTarget = in.readString();
        this.navBgColorType = in.readInt();
        this.activeColor = in.readString();
        this.defaultColor = in.readString();
        this.underLineColor = in.readString();
        this.titleColor = in.readString();
        this.searchBgColor = in.readString();
        this.searchFontColor = in.readString();
    }

    /**
     * CREATOR lets Parcel rebuild TopNavFont objects and arrays of them.
     */
    public static final Parcelable.Creator<TopNavFont> CREATOR = new Parcelable.Creator<TopNavFont>() {
        @Override
        public TopNavFont createFromParcel(Parcel source) {
            return new TopNavFont(source);
        }

        @Override
        public TopNavFont[] newArray(int size) {
            return new TopNavFont[size];
        }
    };
}
