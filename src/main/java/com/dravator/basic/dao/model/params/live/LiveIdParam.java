/*
 * Adds a single live id to BaseParam, as the liveId map entry and as one string after the base
 * fields in the Parcel.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * Names one live.
 */
public class LiveIdParam extends BaseParam {

    private String liveId;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Puts the base entries into the inherited map first. liveId then goes in under its key,
        // as null if it was never set.
        super.getMap();
        map.put("liveId", liveId);
        return map;
    }

    public LiveIdParam() {
    }

    public LiveIdParam(Parcel in) {
        super(in);
        // Must remain the one read after super(in), to match the one write after
        // super.writeToParcel.
        this.liveId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveIdParam> CREATOR = new Parcelable.Creator<LiveIdParam>() {
        @Override
        public LiveIdParam createFromParcel(Parcel source) {
            return new LiveIdParam(source);
        }

        @Override
        public LiveIdParam[] newArray(int size) {
            return new LiveIdParam[size];
        }
    };
}
