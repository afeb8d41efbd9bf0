/*
 * Holds one JSON address, sent as the jsonUrl map entry after BaseParam's entries and parceled
 * after the base fields.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * The static JSON file of the adverts (or of one advert) of a live.
 */
public class LiveAdListParams extends BaseParam {

    /**
     * Null until setJsonUrl is called. A null value still goes into the HashMap under the key
     * jsonUrl.
     */
    private String jsonUrl;

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("jsonUrl", jsonUrl);
        return map;
    }

    public LiveAdListParams() {
    }

    public LiveAdListParams(Parcel in) {
        super(in);
        // The only read after super(in), mirroring the single writeString that follows
        // super.writeToParcel.
        this.jsonUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.jsonUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name when it rebuilds the object from a Parcel. newArray
     * returns an array of nulls of the requested length.
     */
    public static final Parcelable.Creator<LiveAdListParams> CREATOR = new Parcelable.Creator<LiveAdListParams>() {
        @Override
        public LiveAdListParams createFromParcel(Parcel source) {
            return new LiveAdListParams(source);
        }

        @Override
        public LiveAdListParams[] newArray(int size) {
            return new LiveAdListParams[size];
        }
    };
}
