/*
 * Holds a single button background colour string for the burst style and parcels it as one string;
 * AppThemeStyle keeps it in its burst field.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class BurstFont implements Parcelable {

    /***
     * 参与爆料按钮背景色
     */
    private String btnBg;

    public String getBtnBg() {
        return btnBg;
    }

    public void setBtnBg(String btnBg) {
        this.btnBg = btnBg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single write is matched by the single readString in the Parcel constructor, and a
        // null colour is kept as null.
        dest.writeString(this.btnBg);
    }

    public BurstFont() {
    }

    public BurstFont(Parcel in) {
        this.btnBg = in.readString();
    }

    public static final Creator<BurstFont> CREATOR = new Creator<BurstFont>() {
        @Override
        public BurstFont createFromParcel(Parcel source) {
            return new BurstFont(source);
        }

        @Override
        public BurstFont[] newArray(int size) {
            return new BurstFont[size];
        }
    };
}
