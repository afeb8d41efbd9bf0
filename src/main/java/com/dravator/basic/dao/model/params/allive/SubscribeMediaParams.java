/*
 * Holds a single mediaId on top of a list-style base parameter class. It adds the value to the
 * inherited map and passes it through an Android Parcel after the superclass state.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class SubscribeMediaParams extends BaseListParam implements Parcelable {
    private String mediaId;


    public SubscribeMediaParams() {
    }

    /**
     * Lets the superclass fill the inherited map first, then puts mediaId even when it is null.
     */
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


    public static final Creator<SubscribeMediaParams> CREATOR = new Creator<SubscribeMediaParams>() {
        public SubscribeMediaParams createFromParcel(Parcel in) {
            return new SubscribeMediaParams(in);
        }

        public SubscribeMediaParams[] newArray(int size) {
            return new SubscribeMediaParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(mediaId);
    }


    /**
     * Reads the superclass state before mediaId, which matches the write order in writeToParcel.
     */
    public SubscribeMediaParams(Parcel in) {
        super(in);
        mediaId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
