/*
 * Carries one qaId request parameter for a network call and lets it cross Android component
 * boundaries as a Parcelable. getMap adds the id on top of whatever the base class puts into the
 * inherited map. The Parcel writer and reader both handle base fields first, then qaId.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SetSatisfyParams extends BaseParam implements Parcelable {

    private String qaId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // If qaId was never set, HashMap stores the key with a null value rather than skipping it.
        map.put("qaId", qaId);
        return map;
    }

    public String getQaId() {
        return qaId;
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the Parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.qaId);
    }

    public SetSatisfyParams() {
    }

    /**
     * Reads the base fields before qaId, mirroring writeToParcel; swapping the order would shift
     * every later value.
     */
    public SetSatisfyParams(Parcel in) {
        super(in);
        this.qaId = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up this public static field to rebuild instances, and
     * newArray lets it allocate typed arrays.
     */
    public static final Parcelable.Creator<SetSatisfyParams> CREATOR = new Parcelable.Creator<SetSatisfyParams>() {
        @Override
        public SetSatisfyParams createFromParcel(Parcel source) {
            return new SetSatisfyParams(source);
        }

        @Override
        public SetSatisfyParams[] newArray(int size) {
            return new SetSatisfyParams[size];
        }
    };
}
