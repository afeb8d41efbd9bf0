/*
 * Request parameters for fetching one channel by id, with a demo mode value. getMap adds both to
 * the parent's map as strings, and the parcel methods carry them in a fixed order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChannelInfoParams extends BaseParam {

    private String id;
    private int demoMode;

    public ChannelInfoParams() {
    }

    public int getDemoMode() {
        return demoMode;
    }

    public String getId() {
        return id;
    }

    /**
     * demoMode is sent as decimal text, so the default 0 becomes "0" and 1 becomes "1"; a null id
     * is stored as a null value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        map.put("demoMode", String.valueOf(demoMode));
        return map;
    }

    public void setDemoMode(int demoMode) {
        this.demoMode = demoMode;
    }


    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeInt(this.demoMode);
    }

    public ChannelInfoParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.demoMode = in.readInt();
    }

    public static final Parcelable.Creator<ChannelInfoParams> CREATOR = new Parcelable.Creator<ChannelInfoParams>() {
        @Override
        public ChannelInfoParams createFromParcel(Parcel source) {
            return new ChannelInfoParams(source);
        }

        @Override
        public ChannelInfoParams[] newArray(int size) {
            return new ChannelInfoParams[size];
        }
    };
}
