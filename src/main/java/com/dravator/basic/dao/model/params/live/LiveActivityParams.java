/*
 * Holds a live id and a JSON address. Both are sent as string map entries after BaseParam's
 * entries and parceled after the base fields, in the order liveId, jsonUrl.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * The activities of a live, read from its static JSON file.
 */
public class LiveActivityParams extends BaseParam {

    private String liveId;
    private String jsonUrl;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs first so the base entries are already in the inherited map. The two puts follow,
        // overwrite any base key of the same name, and store null for a field that was never set.
        super.getMap();
        map.put("liveId", liveId);
        map.put("jsonUrl", jsonUrl);
        return map;
    }

    public LiveActivityParams() {
    }

    public LiveActivityParams(Parcel in) {
        super(in);
        this.liveId = in.readString();
        // This is the second string read, matching jsonUrl as the second string written in
        // writeToParcel. Swapping either side would exchange the two values.
        this.jsonUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveId);
        dest.writeString(this.jsonUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveActivityParams> CREATOR = new Parcelable.Creator<LiveActivityParams>() {
        @Override
        public LiveActivityParams createFromParcel(Parcel source) {
            return new LiveActivityParams(source);
        }

        @Override
        public LiveActivityParams[] newArray(int size) {
            return new LiveActivityParams[size];
        }
    };
}
