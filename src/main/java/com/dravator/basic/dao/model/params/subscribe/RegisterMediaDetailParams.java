/*
 * Holds one media id for a media detail request, adding it to the request map and writing it to a
 * Parcel after the superclass data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RegisterMediaDetailParams extends BaseParam {

    private String mediaId;

    /**
     * Puts mediaId after the superclass has run, replacing any mediaId entry the superclass left
     * in the map.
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

    /**
     * Android uses this to rebuild instances from a Parcel. createFromParcel calls the Parcel
     * constructor, which reads the superclass data and then mediaId.
     */
    public static final Parcelable.Creator<RegisterMediaDetailParams> CREATOR = new Parcelable.Creator<RegisterMediaDetailParams>() {
        @Override
        public RegisterMediaDetailParams createFromParcel(Parcel source) {
            return new RegisterMediaDetailParams(source);
        }

        @Override
        public RegisterMediaDetailParams[] newArray(int size) {
            return new RegisterMediaDetailParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
    }

    public RegisterMediaDetailParams() {
    }

    public RegisterMediaDetailParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }
}
