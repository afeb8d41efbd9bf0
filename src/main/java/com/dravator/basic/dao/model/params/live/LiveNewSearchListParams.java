/*
 * Adds a search keyword to BaseListParam's paging data. It is sent as the keyword map entry and
 * parceled as a string after the base fields.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * One page of the lives whose titles hold keyword.
 */
public class LiveNewSearchListParams extends BaseListParam {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The keyword goes in as given, with no trimming or encoding here. An unset keyword is
        // stored as a null value.
        map.put("keyword", keyword);
        return map;
    }

    public LiveNewSearchListParams() {
    }

    public LiveNewSearchListParams(Parcel in) {
        super(in);
        // The sole read after super(in), mirroring the writeString that follows
        // super.writeToParcel.
        this.keyword = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.keyword);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild the object.
     */
    public static final Parcelable.Creator<LiveNewSearchListParams> CREATOR = new Parcelable.Creator<LiveNewSearchListParams>() {
        @Override
        public LiveNewSearchListParams createFromParcel(Parcel source) {
            return new LiveNewSearchListParams(source);
        }

        @Override
        public LiveNewSearchListParams[] newArray(int size) {
            return new LiveNewSearchListParams[size];
        }
    };
}
