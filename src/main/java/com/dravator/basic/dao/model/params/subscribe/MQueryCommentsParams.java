/*
 * Wraps a single id for a comment list query, relies on BaseListParam for the shared entries, and
 * supports Parcel transfer.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class MQueryCommentsParams extends BaseListParam {
    private String id;

    public String getId() {
        return id;
    }

    /**
     * Adds the id key to whatever the base call left in the inherited map and returns that same
     * map.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        return map;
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
    }

    public MQueryCommentsParams() {
    }

    /**
     * Reads the base data first through super(in) and then the id, mirroring writeToParcel.
     */
    public MQueryCommentsParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    public static final Parcelable.Creator<MQueryCommentsParams> CREATOR = new Parcelable.Creator<MQueryCommentsParams>() {
        @Override
        public MQueryCommentsParams createFromParcel(Parcel source) {
            return new MQueryCommentsParams(source);
        }

        @Override
        public MQueryCommentsParams[] newArray(int size) {
            return new MQueryCommentsParams[size];
        }
    };
}
