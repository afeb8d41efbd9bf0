/*
 * Holds one rule as a code string, an int value and a price kept as a string, and parcels them in
 * the order code, value, price.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One rule (setting) of a media service.
 */
public class RuleBean implements Parcelable {

    private String code;
    private int value;
    /**
     * Kept as a string, so no rounding or number parsing happens here; any arithmetic needs the
     * caller to parse it.
     */
    private String price;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public RuleBean() {
    }

    /**
     * Reads the same three slots writeToParcel writes, in the same order. The int sits between the
     * two strings, so reordering either side shifts every value.
     */
    public RuleBean(Parcel in) {
        this.code = in.readString();
        this.value = in.readInt();
        this.price = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeInt(this.value);
        dest.writeString(this.price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RuleBean> CREATOR = new Parcelable.Creator<RuleBean>() {
        @Override
        public RuleBean createFromParcel(Parcel source) {
            return new RuleBean(source);
        }

        @Override
        public RuleBean[] newArray(int size) {
            return new RuleBean[size];
        }
    };
}
