/*
 * Holds eight style strings for a screen with a title, tabs with active, default and underline
 * colours, list dots, a floating action bar, an active type colour and a single-select action bar.
 * Only writeToParcel and the Parcel constructor do more than set or return one field. They must
 * agree on the order of all eight strings for an instance to cross an Android Parcel intact.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class PoliticFont implements Parcelable {
    private String titleFont;
    private String tabActiveColor;
    private String tabDefaultColor;
    private String tabUnderLineColor;
    private String listDot;
    private String floatActionBar;
    private String typeActiveColor;
    private String singleSelectActionBar;

    public String getFloatActionBar() {
        return floatActionBar;
    }

    public String getListDot() {
        return listDot;
    }

    public String getSingleSelectActionBar() {
        return singleSelectActionBar;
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

    public String getTypeActiveColor() {
        return typeActiveColor;
    }

    public void setFloatActionBar(String floatActionBar) {
        this.floatActionBar = floatActionBar;
    }

    public void setListDot(String listDot) {
        this.listDot = listDot;
    }

    public void setSingleSelectActionBar(String singleSelectActionBar) {
        this.singleSelectActionBar = singleSelectActionBar;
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

    public void setTypeActiveColor(String typeActiveColor) {
        this.typeActiveColor = typeActiveColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.titleFont);
        dest.writeString(this.tabActiveColor);
        dest.writeString(this.tabDefaultColor);
        dest.writeString(this.tabUnderLineColor);
        dest.writeString(this.listDot);
        dest.writeString(this.floatActionBar);
        dest.writeString(this.typeActiveColor);
        dest.writeString(this.singleSelectActionBar);
    }

    /**
     * Fields start null, so a caller reading a colour before any setter or unparcelling gets null.
     */
    public PoliticFont() {
    }

    /**
     * Makes one read per write, in the same order as writeToParcel.
     */
    public PoliticFont(Parcel in) {
        this.titleFont = in.readString();
        this.tabActiveColor = in.readString();
        this.tabDefaultColor = in.readString();
        this.tabUnderLineColor = in.readString();
        this.listDot = in.readString();
        this.floatActionBar = in.readString();
        this.typeActiveColor = in.readString();
        this.singleSelectActionBar = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray sizes typed arrays.
     */
    public static final Parcelable.Creator<PoliticFont> CREATOR = new Parcelable.Creator<PoliticFont>() {
        @Override
        public PoliticFont createFromParcel(Parcel source) {
            return new PoliticFont(source);
        }

        @Override
        public PoliticFont[] newArray(int size) {
            return new PoliticFont[size];
        }
    };
}
