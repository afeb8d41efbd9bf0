/*
 * Requests information for one institute by id and can be parceled. getMap adds the id after the
 * base entries, and the Parcel holds the base fields followed by instituteId.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class StationInfoParams extends BaseParam {
    private String instituteId;

    public String getInstituteId() {
        return instituteId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An unset id is put as a null value rather than left out.
        map.put("instituteId", instituteId);
        return map;
    }

    public void setInstituteId(String instituteId) {
        this.instituteId = instituteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.instituteId);
    }

    public StationInfoParams() {
    }

    /**
     * Reads the base fields first, then instituteId, in the order they were written.
     */
    public StationInfoParams(Parcel in) {
        super(in);
        this.instituteId = in.readString();
    }

    public static final Creator<StationInfoParams> CREATOR = new Creator<StationInfoParams>() {
        @Override
        public StationInfoParams createFromParcel(Parcel source) {
            return new StationInfoParams(source);
        }

        @Override
        public StationInfoParams[] newArray(int size) {
            return new StationInfoParams[size];
        }
    };
}
