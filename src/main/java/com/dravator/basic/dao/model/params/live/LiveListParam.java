/*
 * Adds an int state to BaseListParam's paging data. state is sent as a decimal string map entry
 * and parceled as an int after the base fields.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * One page of the lives in one state.
 */
public class LiveListParam extends BaseListParam {

    /**
     * Starts at 0, so a request built without setState still carries state "0".
     */
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // String.valueOf gives e.g. "2" for state 2. Whatever super.getMap() placed in the map
        // stays alongside it.
        map.put("state", String.valueOf(state));
        return map;
    }

    public LiveListParam() {
    }

    public LiveListParam(Parcel in) {
        super(in);
        this.state = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveListParam> CREATOR = new Parcelable.Creator<LiveListParam>() {
        @Override
        public LiveListParam createFromParcel(Parcel source) {
            return new LiveListParam(source);
        }

        @Override
        public LiveListParam[] newArray(int size) {
            return new LiveListParam[size];
        }
    };
}
