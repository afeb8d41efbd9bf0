/*
 * Holds the code, name and value strings of one choice and makes them Parcelable, so a picked
 * entry can be passed between Android components. writeToParcel and the Parcel constructor use the
 * same order: code, name, value.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One value to pick from (kind, field, district or user type).
 */
public class PriraLorValueData implements Parcelable {

    private String code;
    private String name;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public PriraLorValueData() {
    }

    /**
     * All three fields are strings, so swapping the read order would compile and run but leave
     * code, name and value holding each other's data.
     */
    public PriraLorValueData(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This public static final CREATOR is what Android uses to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<PriraLorValueData> CREATOR = new Parcelable.Creator<PriraLorValueData>() {
        @Override
        public PriraLorValueData createFromParcel(Parcel source) {
            return new PriraLorValueData(source);
        }

        @Override
        public PriraLorValueData[] newArray(int size) {
            return new PriraLorValueData[size];
        }
    };
}
