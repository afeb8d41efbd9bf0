/*
 * Holds two style strings for the e-paper screen, the tab font and the layout font, and moves them
 * through an Android Parcel.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class EpaperFont implements Parcelable {

    //Tab字体
    private String tabFont;
    //版面字体
    private String layoutFont;

    public String getLayoutFont() {
        return layoutFont;
    }

    public String getTabFont() {
        return tabFont;
    }

    public void setLayoutFont(String layoutFont) {
        this.layoutFont = layoutFont;
    }

    public void setTabFont(String tabFont) {
        this.tabFont = tabFont;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tabFont);
        dest.writeString(this.layoutFont);
    }

    public EpaperFont() {
    }

    public EpaperFont(Parcel in) {
        this.tabFont = in.readString();
        this.layoutFont = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor when the framework unparcels them.
     */
    public static final Parcelable.Creator<EpaperFont> CREATOR = new Parcelable.Creator<EpaperFont>() {
        @Override
        public EpaperFont createFromParcel(Parcel source) {
            return new EpaperFont(source);
        }

        @Override
        public EpaperFont[] newArray(int size) {
            return new EpaperFont[size];
        }
    };
}
