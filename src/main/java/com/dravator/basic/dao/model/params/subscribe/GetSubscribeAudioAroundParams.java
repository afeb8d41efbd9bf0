/*
 * Carries a media id and an item id for a request built from getMap and for Parcel transport. Both
 * values are added to the map without a check, after the base entries. Both are written after the
 * base fields as mediaId then id, and the Parcel constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;


public class GetSubscribeAudioAroundParams extends BaseParam {
    private String mediaId;
    private String id;

    public GetSubscribeAudioAroundParams() {
    }

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Neither value is checked, so an unset id is stored as a null entry in the HashMap.
        map.put("mediaId", mediaId);
        map.put("id", id);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.id);
    }

    /**
     * Reads mediaId before id; swapping these reads would silently exchange the two values.
     */
    public GetSubscribeAudioAroundParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetSubscribeAudioAroundParams> CREATOR = new Parcelable.Creator<GetSubscribeAudioAroundParams>() {
        @Override
        public GetSubscribeAudioAroundParams createFromParcel(Parcel source) {
            return new GetSubscribeAudioAroundParams(source);
        }

        @Override
        public GetSubscribeAudioAroundParams[] newArray(int size) {
            return new GetSubscribeAudioAroundParams[size];
        }
    };

}
