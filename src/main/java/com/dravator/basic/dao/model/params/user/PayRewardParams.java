/*
 * Adds a fixed client type to the base request parameters, and parcels a clientType string after
 * the base data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PayRewardParams extends BaseParam {

    private String clientType;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The value sent is always the literal "2", whatever the clientType field holds.
        map.put("clientType", "2");
        return map;
    }

    public PayRewardParams() {
    }

    public PayRewardParams(Parcel in) {
        super(in);
        // Read after the base data, in the same position writeToParcel writes it.
        clientType = in.readString();
    }

    public static final Parcelable.Creator<PayRewardParams> CREATOR = new Parcelable.Creator<PayRewardParams>() {
        @Override
        public PayRewardParams createFromParcel(Parcel in) {
            return new PayRewardParams(in);
        }

        @Override
        public PayRewardParams[] newArray(int size) {
            return new PayRewardParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(clientType);
    }
}
