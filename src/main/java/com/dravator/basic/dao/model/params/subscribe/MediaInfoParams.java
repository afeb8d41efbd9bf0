/*
 * Holds one media id for a media info request, exposing it as a request parameter and carrying it
 * through a Parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaInfoParams extends BaseParam {
    private String mediaId;

    /**
     * Adds mediaId after the base entries; a null id is stored as a null value.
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
    public int describeContents() {
        return 0;
    }

    /**
     * The id is written after the base data, which is where the Parcel constructor reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
    }

    public MediaInfoParams() {
    }

    public MediaInfoParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }

    public static final Parcelable.Creator<MediaInfoParams> CREATOR = new Parcelable.Creator<MediaInfoParams>() {
        @Override
        public MediaInfoParams createFromParcel(Parcel source) {
            return new MediaInfoParams(source);
        }

        @Override
        public MediaInfoParams[] newArray(int size) {
            return new MediaInfoParams[size];
        }
    };
}
