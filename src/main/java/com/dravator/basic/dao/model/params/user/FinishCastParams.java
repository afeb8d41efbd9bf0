/*
 * Wraps a single id for a request, adding it under "id" to the inherited map and carrying it in a
 * Parcel after the parent's data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FinishCastParams extends BaseParam {

    private String id;

    public FinishCastParams() {
    }

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // HashMap accepts null values, so an unset id still creates the key, with a null value.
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public FinishCastParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor, which reads back the id that
     * writeToParcel wrote.
     */
    public static final Creator<FinishCastParams> CREATOR = new Creator<FinishCastParams>() {
        @Override
        public FinishCastParams createFromParcel(Parcel source) {
            return new FinishCastParams(source);
        }

        @Override
        public FinishCastParams[] newArray(int size) {
            return new FinishCastParams[size];
        }
    };
}
