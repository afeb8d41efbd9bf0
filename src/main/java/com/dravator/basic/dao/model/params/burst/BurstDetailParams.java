/*
 * Carries one id for a request and exposes it two ways: as string map entries from getMap, and
 * through an Android Parcel so it can pass between components. writeToParcel and the Parcel
 * constructor must handle the base fields first and then the id, in the same order.
 */
package com.dravator.basic.dao.model.params.burst;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class BurstDetailParams extends BaseParam {

    private String id;

    public BurstDetailParams() {
    }

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // super.getMap() runs first and its return value is ignored. The id is then put into the
        // inherited map field, which is what gets returned, so an unset id appears as a null
        // value.
        super.getMap();
        map.put("id",id);
        return map;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public BurstDetailParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this creator to rebuild instances from a Parcel. It delegates to the Parcel
     * constructor, so that constructor's read order is the one that counts.
     */
    public static final Parcelable.Creator<BurstDetailParams> CREATOR = new Parcelable.Creator<BurstDetailParams>() {
        @Override
        public BurstDetailParams createFromParcel(Parcel source) {
            return new BurstDetailParams(source);
        }

        @Override
        public BurstDetailParams[] newArray(int size) {
            return new BurstDetailParams[size];
        }
    };
}
