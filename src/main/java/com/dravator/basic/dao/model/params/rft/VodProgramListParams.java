/*
 * Holds a program id, a period string and an int type for a paged request on top of BaseListParam.
 * getMap() sends all three. Because period is always put, leaving it unset sends a null value
 * rather than omitting the key. The Parcel constructor and writeToParcel carry programId, period
 * and type in that order after the base state.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * One page of the on-demand programs of a program, optionally of one period.
 */
public class VodProgramListParams extends BaseListParam {

    private String programId;
    private String period;
    private int type;

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The type goes through String.valueOf, so an unset type is sent as "0". Both strings are put
     * whether or not they are null.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("programId", programId);
        map.put("period", period);
        map.put("type", String.valueOf(type));
        return map;
    }

    public VodProgramListParams() {
    }

    /**
     * Reads programId, then period, then the int type. The two strings share a type, so swapping
     * their reads would go unnoticed at runtime and just cross the values.
     */
    public VodProgramListParams(Parcel in) {
        super(in);
        this.programId = in.readString();
        this.period = in.readString();
        this.type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.programId);
        dest.writeString(this.period);
        dest.writeInt(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VodProgramListParams> CREATOR = new Parcelable.Creator<VodProgramListParams>() {
        @Override
        public VodProgramListParams createFromParcel(Parcel source) {
            return new VodProgramListParams(source);
        }

        @Override
        public VodProgramListParams[] newArray(int size) {
            return new VodProgramListParams[size];
        }
    };
}
