/*
 * Sends an int switch state with the base request parameters and carries it across parcels.
 * Instances are made either with a state or from a parcel, since the class declares no no-argument
 * constructor.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RecommendSwitchParam extends BaseParam {

    /**
     * The state is set here, so getMap has a value without a setter call.
     */
    public RecommendSwitchParam(int state) {
        this.state = state;
    }

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Reassigns the inherited map to the base result before the state is added.
        map = super.getMap();
        // Sent as decimal text, so state 1 becomes "1".
        map.put("state", String.valueOf(state));
        return map;
    }

    public RecommendSwitchParam(Parcel in) {
        super(in);
        // Read after the base data, matching writeToParcel.
        state = in.readInt();
    }

    public static final Parcelable.Creator<RecommendSwitchParam> CREATOR = new Parcelable.Creator<RecommendSwitchParam>() {
        @Override
        public RecommendSwitchParam createFromParcel(Parcel in) {
            return new RecommendSwitchParam(in);
        }

        @Override
        public RecommendSwitchParam[] newArray(int size) {
            return new RecommendSwitchParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(state);
    }
}
