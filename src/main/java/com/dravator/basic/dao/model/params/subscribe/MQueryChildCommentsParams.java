/*
 * Holds one id for a child-comment list query on top of BaseListParam's data, for use as a request
 * map and for passing through a Parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class MQueryChildCommentsParams extends BaseListParam {
    private String id;

    public String getId() {
        return id;
    }

    /**
     * Adds only the id after the base entries; a null id is stored as a null value.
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

    /**
     * The id follows the base class's data, which is where the Parcel constructor reads it from.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public MQueryChildCommentsParams() {
    }

    public MQueryChildCommentsParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    public static final Parcelable.Creator<MQueryChildCommentsParams> CREATOR = new Parcelable.Creator<MQueryChildCommentsParams>() {
        @Override
        public MQueryChildCommentsParams createFromParcel(Parcel source) {
            return new MQueryChildCommentsParams(source);
        }

        @Override
        public MQueryChildCommentsParams[] newArray(int size) {
            return new MQueryChildCommentsParams[size];
        }
    };
}
