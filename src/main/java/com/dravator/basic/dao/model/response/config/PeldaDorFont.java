/*
 * Holds the font styles for the unselected and selected states of one control and passes them
 * through an Android Parcel.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class PeldaDorFont implements Parcelable {

    //未选中
    private String defaultFont;
    //选中
    private String activeFont;

    public String getActiveFont() {
        return activeFont;
    }

    public String getDefaultFont() {
        return defaultFont;
    }

    public void setActiveFont(String activeFont) {
        this.activeFont = activeFont;
    }

    public void setDefaultFont(String defaultFont) {
        this.defaultFont = defaultFont;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.defaultFont);
        dest.writeString(this.activeFont);
    }

    public PeldaDorFont() {
    }

    public PeldaDorFont(Parcel in) {
        this.defaultFont = in.readString();
        this.activeFont = in.readString();
    }

    /**
     * The framework calls this to rebuild an instance through the Parcel constructor.
     */
    public static final Parcelable.Creator<PeldaDorFont> CREATOR = new Parcelable.Creator<PeldaDorFont>() {
        @Override
        public PeldaDorFont createFromParcel(Parcel source) {
            return new PeldaDorFont(source);
        }

        @Override
        public PeldaDorFont[] newArray(int size) {
            return new PeldaDorFont[size];
        }
    };
}
