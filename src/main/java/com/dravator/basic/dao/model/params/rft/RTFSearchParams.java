/*
 * Holds a keyword and an int type for a paged program search built on BaseListParam. getMap()
 * turns both into string entries, and the Parcel methods write the keyword string, then the type
 * int, after the base state.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * One page of the programs whose names hold keyword.
 */
public class RTFSearchParams extends BaseListParam {

    private String keyword;
    /**
     * Left unset, this stays 0 and is still sent, so a request without setType goes out with type
     * "0".
     */
    private int type;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The type goes through String.valueOf, so for example 2 becomes "2". A null keyword is still
     * put as a null value rather than left out.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("keyword", keyword);
        map.put("type", String.valueOf(type));
        return map;
    }

    public RTFSearchParams() {
    }

    /**
     * Reads keyword with readString and type with readInt, in the order they were written. Mixing
     * the two calls would misread the stream.
     */
    public RTFSearchParams(Parcel in) {
        super(in);
        this.keyword = in.readString();
        this.type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.keyword);
        dest.writeInt(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RTFSearchParams> CREATOR = new Parcelable.Creator<RTFSearchParams>() {
        @Override
        public RTFSearchParams createFromParcel(Parcel source) {
            return new RTFSearchParams(source);
        }

        @Override
        public RTFSearchParams[] newArray(int size) {
            return new RTFSearchParams[size];
        }
    };
}
