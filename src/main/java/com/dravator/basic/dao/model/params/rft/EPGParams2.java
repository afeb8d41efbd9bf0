/*
 * Holds a channel id list and a date as two strings. Both are added as map entries after
 * BaseParam's entries and parceled after the base fields, in the order channelIds, dateTime.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * Program guides of several channels (ids joined by commas) on one day (yyyy-MM-dd).
 */
public class EPGParams2 extends BaseParam {

    /**
     * Kept as one string. Nothing here splits or checks it, so the joined text goes into the
     * channelIds entry exactly as set.
     */
    private String channelIds;
    private String dateTime;

    public String getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both puts follow super.getMap() and replace any base entry with the same key. An unset
        // field is stored as a null value.
        map.put("channelIds", channelIds);
        map.put("dateTime", dateTime);
        return map;
    }

    public EPGParams2() {
    }

    public EPGParams2(Parcel in) {
        super(in);
        this.channelIds = in.readString();
        // Read second to match writeToParcel's order.
        this.dateTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelIds);
        dest.writeString(this.dateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EPGParams2> CREATOR = new Parcelable.Creator<EPGParams2>() {
        @Override
        public EPGParams2 createFromParcel(Parcel source) {
            return new EPGParams2(source);
        }

        @Override
        public EPGParams2[] newArray(int size) {
            return new EPGParams2[size];
        }
    };
}
