/*
 * Adds an int liveState to BaseListParam's paging data. It is sent as the liveState map entry and
 * parceled as an int after the base fields.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * One page of the lives in one state on the live platform.
 */
public class LiveNewListParam extends BaseListParam {

    /**
     * A fresh object holds 0 here, and that 0 is still sent as "0" because getMap puts the entry
     * unconditionally.
     */
    private int liveState;

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("liveState", String.valueOf(liveState));
        return map;
    }

    public LiveNewListParam() {
    }

    public LiveNewListParam(Parcel in) {
        super(in);
        // Read as an int after super(in) because writeToParcel writes it with writeInt after the
        // base fields. A different type or order would misread it.
        this.liveState = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.liveState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveNewListParam> CREATOR = new Parcelable.Creator<LiveNewListParam>() {
        @Override
        public LiveNewListParam createFromParcel(Parcel source) {
            return new LiveNewListParam(source);
        }

        @Override
        public LiveNewListParam[] newArray(int size) {
            return new LiveNewListParam[size];
        }
    };
}
