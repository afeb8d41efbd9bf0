/*
 * Carries one mediaId for a check request: getMap puts it into the base map, and the Parcelable
 * methods copy it after the base part of the parcel.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class IsInShutupListParams extends BaseParam{

    /**
     * 媒体id
     */
    private String mediaId;

    /**
     * mediaId is always put, even when null, after the base entries have been placed in the
     * inherited map.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
    }

    public IsInShutupListParams() {
    }

    /**
     * Reads the base part first, then mediaId, mirroring writeToParcel.
     */
    public IsInShutupListParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IsInShutupListParams> CREATOR = new Parcelable.Creator<IsInShutupListParams>() {
        @Override
        public IsInShutupListParams createFromParcel(Parcel source) {
            return new IsInShutupListParams(source);
        }

        @Override
        public IsInShutupListParams[] newArray(int size) {
            return new IsInShutupListParams[size];
        }
    };
}
