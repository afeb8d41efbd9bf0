/*
 * Wraps one nullable string, detailTabUnderLine, so it can travel through a Parcel. writeToParcel
 * writes that string and the Parcel constructor reads it back, and these are the only two steps
 * that must stay in step.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class SceneFont implements Parcelable {

    private String detailTabUnderLine;

    public String getDetailTabUnderLine() {
        return detailTabUnderLine;
    }

    public void setDetailTabUnderLine(String detailTabUnderLine) {
        this.detailTabUnderLine = detailTabUnderLine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.detailTabUnderLine);
    }

    public SceneFont() {
    }

    public SceneFont(Parcel in) {
        this.detailTabUnderLine = in.readString();
    }

    /**
     * CREATOR rebuilds instances through the Parcel constructor, as Parcelable requires.
     */
    public static final Parcelable.Creator<SceneFont> CREATOR = new Parcelable.Creator<SceneFont>() {
        @Override
        public SceneFont createFromParcel(Parcel source) {
            return new SceneFont(source);
        }

        @Override
        public SceneFont[] newArray(int size) {
            return new SceneFont[size];
        }
    };
}
