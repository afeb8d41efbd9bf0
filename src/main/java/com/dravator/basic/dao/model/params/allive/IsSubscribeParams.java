/*
 * Carries one mediaId for a request. getMap adds it as a string entry, and the Parcel methods
 * carry it after the base class data when the object passes between Android components.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class IsSubscribeParams extends BaseParam {

    private String mediaId;
    
    @Override
    public HashMap<String, String> getMap() {
        // The return value is ignored. mediaId is put into the inherited map field, and that same
        // object is returned, so an unset mediaId goes in as a null value.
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


    public IsSubscribeParams() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
    }

    public IsSubscribeParams(Parcel in) {
        super(in);
        // super(in) reads the base class data first, so the next string in the parcel is the
        // mediaId that writeToParcel wrote after it.
        this.mediaId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IsSubscribeParams> CREATOR = new Parcelable.Creator<IsSubscribeParams>() {
        @Override
        public IsSubscribeParams createFromParcel(Parcel source) {
            return new IsSubscribeParams(source);
        }

        @Override
        public IsSubscribeParams[] newArray(int size) {
            return new IsSubscribeParams[size];
        }
    };
}
