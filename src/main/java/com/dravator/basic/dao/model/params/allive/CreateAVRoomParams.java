/*
 * Carries a single mediaId for a request: getMap adds it to the base map, and the Parcelable
 * methods carry it across components. The base part always comes first in the parcel.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreateAVRoomParams extends BaseParam{
    private String mediaId;

    /**
     * Adds mediaId after the base entries. A null mediaId is stored as a null value, not left out.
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

    public CreateAVRoomParams() {
    }

    /**
     * Reads the base part first and then mediaId, matching writeToParcel.
     */
    public CreateAVRoomParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CreateAVRoomParams> CREATOR = new Parcelable.Creator<CreateAVRoomParams>() {
        @Override
        public CreateAVRoomParams createFromParcel(Parcel source) {
            return new CreateAVRoomParams(source);
        }

        @Override
        public CreateAVRoomParams[] newArray(int size) {
            return new CreateAVRoomParams[size];
        }
    };
}
