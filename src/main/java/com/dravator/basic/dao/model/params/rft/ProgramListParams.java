/*
 * Names the channel whose programs are listed one page at a time. Paging comes from BaseListParam.
 * This class only adds channelId to the request map and to the Parcel stream, after the base
 * fields in both.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * One page of the programs of a channel.
 */
public class ProgramListParams extends BaseListParam {

    private String channelId;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * The channelId entry is put after super.getMap() fills map. If channelId is unset, the
     * request carries a null value under its key.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("channelId", channelId);
        return map;
    }

    public ProgramListParams() {
    }

    /**
     * Reads channelId after the base state, matching the write order in writeToParcel.
     */
    public ProgramListParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProgramListParams> CREATOR = new Parcelable.Creator<ProgramListParams>() {
        @Override
        public ProgramListParams createFromParcel(Parcel source) {
            return new ProgramListParams(source);
        }

        @Override
        public ProgramListParams[] newArray(int size) {
            return new ProgramListParams[size];
        }
    };
}
