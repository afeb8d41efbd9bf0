/*
 * Wraps a single channelIds string as a request parameter. getMap adds it to the inherited map,
 * and writeToParcel parcels it right after the superclass's fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsLiveProgramParams extends BaseParam implements Parcelable {
    private String channelIds;

    public NewsLiveProgramParams() {
        super();
    }

    /**
     * Reads the superclass section, then channelIds, the same order writeToParcel uses.
     */
    public NewsLiveProgramParams(Parcel in) {
        super(in);
        channelIds = in.readString();
    }

    public String getChannelIds() {
        return channelIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("channelIds", channelIds);
        return map;
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelIds);
    }

    public static final Creator<NewsLiveProgramParams> CREATOR = new Creator<NewsLiveProgramParams>() {
        public NewsLiveProgramParams createFromParcel(Parcel in) {
            return new NewsLiveProgramParams(in);
        }

        public NewsLiveProgramParams[] newArray(int size) {
            return new NewsLiveProgramParams[size];
        }
    };
}
