/*
 * Queries stations with an optional name filter and can be parceled. The name is sent only when it
 * has content, and it is parceled after the base fields.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class StationParams extends BaseParam {
    private String stationName;


    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Null and empty names both leave the key out, so the request then carries no name filter.
        if (!TextUtils.isEmpty(stationName)) {
            map.put("stationName", stationName);
        }
        return map;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.stationName);
    }

    public StationParams() {
    }

    /**
     * Mirrors writeToParcel: base state first, then stationName.
     */
    public StationParams(Parcel in) {
        super(in);
        this.stationName = in.readString();
    }

    public static final Creator<StationParams> CREATOR = new Creator<StationParams>() {
        @Override
        public StationParams createFromParcel(Parcel source) {
            return new StationParams(source);
        }

        @Override
        public StationParams[] newArray(int size) {
            return new StationParams[size];
        }
    };
}
