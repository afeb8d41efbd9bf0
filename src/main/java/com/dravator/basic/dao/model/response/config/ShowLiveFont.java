/*
 * Holds two nullable strings, baseColor and baseBgFont, and moves them through a Parcel.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class ShowLiveFont implements Parcelable {

    private String baseColor;
    private String baseBgFont;

    public String getBaseBgFont() {
        return baseBgFont;
    }

    public String getBaseColor() {
        return baseColor;
    }

    public void setBaseBgFont(String baseBgFont) {
        this.baseBgFont = baseBgFont;
    }

    public void setBaseColor(String baseColor) {
        this.baseColor = baseColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes baseColor before baseBgFont, and the Parcel constructor reads them in that same
     * order. The getters and setters list them the other way round, but only this sequence matters
     * for the Parcel. Swapping one side alone would exchange the two values after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.baseColor);
        dest.writeString(this.baseBgFont);
    }

    public ShowLiveFont() {
    }

    public ShowLiveFont(Parcel in) {
        this.baseColor = in.readString();
        this.baseBgFont = in.readString();
    }

    public static final Parcelable.Creator<ShowLiveFont> CREATOR = new Parcelable.Creator<ShowLiveFont>() {
        @Override
        public ShowLiveFont createFromParcel(Parcel source) {
            return new ShowLiveFont(source);
        }

        @Override
        public ShowLiveFont[] newArray(int size) {
            return new ShowLiveFont[size];
        }
    };
}
