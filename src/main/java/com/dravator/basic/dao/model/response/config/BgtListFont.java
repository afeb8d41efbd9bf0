/*
 * Carries one custom state string, listStateFont, and parcels it as a single string; AppThemeStyle
 * stores it in its lighthouse field.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class BgtListFont implements Parcelable {

    /***
     * listStateFont：自定义状态字段
     */
    private String listStateFont;

    public String getListStateFont() {
        return listStateFont;
    }

    public void setListStateFont(String listStateFont) {
        this.listStateFont = listStateFont;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written, so the Parcel constructor reads exactly one string back, and a
        // null string comes back as null.
        dest.writeString(this.listStateFont);
    }

    public BgtListFont() {
    }

    public BgtListFont(Parcel in) {
        this.listStateFont = in.readString();
    }

    /**
     * Needed by readParcelable in AppThemeStyle to rebuild the lighthouse value.
     */
    public static final Creator<BgtListFont> CREATOR = new Creator<BgtListFont>() {
        @Override
        public BgtListFont createFromParcel(Parcel source) {
            return new BgtListFont(source);
        }

        @Override
        public BgtListFont[] newArray(int size) {
            return new BgtListFont[size];
        }
    };
}
