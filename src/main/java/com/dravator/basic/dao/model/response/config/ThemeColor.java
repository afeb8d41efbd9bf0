/*
 * Pairs a color string with a code string and makes the pair Parcelable, writing color first and
 * code second.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeColor implements Parcelable {

    private String color;
    private String code;

    public String getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColor(String color) {
        this.color = color;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.color);
        dest.writeString(this.code);
    }

    public ThemeColor() {
    }

    /**
     * Mirrors writeToParcel: the first string read becomes color and the second becomes code, so
     * the two methods must stay in step. Either value comes back null if null was written.
     */
    public ThemeColor(Parcel in) {
        this.color = in.readString();
        this.code = in.readString();
    }

    public static final Parcelable.Creator<ThemeColor> CREATOR = new Parcelable.Creator<ThemeColor>() {
        @Override
        public ThemeColor createFromParcel(Parcel source) {
            return new ThemeColor(source);
        }

        @Override
        public ThemeColor[] newArray(int size) {
            return new ThemeColor[size];
        }
    };
}
