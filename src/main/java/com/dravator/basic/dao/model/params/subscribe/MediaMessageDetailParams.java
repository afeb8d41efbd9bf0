/*
 * Carries an id and a user id for a media message detail request, both as map entries and as
 * Parcel data. getMap adds its two keys to the map the superclass fills. writeToParcel and the
 * Parcel constructor keep the same field order after the superclass data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaMessageDetailParams extends BaseParam {
    private String id;
    private String userId;
    public static final Parcelable.Creator<MediaMessageDetailParams> CREATOR = new Parcelable.Creator<MediaMessageDetailParams>() {
        @Override
        public MediaMessageDetailParams createFromParcel(Parcel source) {
            return new MediaMessageDetailParams(source);
        }

        @Override
        public MediaMessageDetailParams[] newArray(int size) {
            return new MediaMessageDetailParams[size];
        }
    };

    public MediaMessageDetailParams() {
    }

    public String getId() {
        return id;
    }

    /**
     * A null id or userId is put in as a null value rather than left out.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        map.put("userId", userId);
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id and then userId; swapping them would make the Parcel constructor read each value
     * into the other field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.userId);
    }

    public MediaMessageDetailParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.userId = in.readString();
    }
}
