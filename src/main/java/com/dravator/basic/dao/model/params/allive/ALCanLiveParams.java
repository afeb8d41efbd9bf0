/*
 * Wraps a single mediaId for a request map and for Parcel transport, where it is written and read
 * right after the parent's data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ALCanLiveParams extends BaseParam {

    private String mediaId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null mediaId is put as a null value rather than left out.
        map.put("mediaId", mediaId);
        return map;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }


    public String getMediaId() {
        return mediaId;
    }

    public ALCanLiveParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
    }

    public ALCanLiveParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }

    /**
     * Lets Android rebuild this type from a Parcel through the parcel constructor, and make typed
     * arrays.
     */
    public static final Creator<ALCanLiveParams> CREATOR = new Creator<ALCanLiveParams>() {
        @Override
        public ALCanLiveParams createFromParcel(Parcel source) {
            return new ALCanLiveParams(source);
        }

        @Override
        public ALCanLiveParams[] newArray(int size) {
            return new ALCanLiveParams[size];
        }
    };
}
