package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One value to pick from (kind, field, district or user type).
 */
public class PriraLorValueData implements Parcelable {

    private String code;
    private String name;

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

    public PriraLorValueData() {
    }

    public PriraLorValueData(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
