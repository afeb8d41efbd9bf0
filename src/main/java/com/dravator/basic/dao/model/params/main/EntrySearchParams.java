/*
 * Search request parameters holding a single keyword. getMap always adds it under "keyword" to the
 * parent's map, and Parcelable support copies it across components.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EntrySearchParams extends BaseParam {

    private String keyword;


    public EntrySearchParams(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * There is no empty-string default here: the no-argument constructor leaves keyword null, so
     * "keyword" maps to null until setKeyword is called.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("keyword", keyword);
        return map;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.keyword);
    }

    public EntrySearchParams() {
    }

    public EntrySearchParams(Parcel in) {
        super(in);
        this.keyword = in.readString();
    }

    public static final Parcelable.Creator<EntrySearchParams> CREATOR = new Parcelable.Creator<EntrySearchParams>() {
        @Override
        public EntrySearchParams createFromParcel(Parcel source) {
            return new EntrySearchParams(source);
        }

        @Override
        public EntrySearchParams[] newArray(int size) {
            return new EntrySearchParams[size];
        }
    };
}
