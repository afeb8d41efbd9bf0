/*
 * Carries a single user id for the "my community" request. getMap puts it into the inherited
 * request map, and it crosses components as one extra string after the parent's Parcel data.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 我的社区参数
 */
public class RequestMyStreetParams extends BaseParam {

    /**
     * userId : 用户id
     */

    private String userId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The key is always added, holding null if setUserId was never called.
        this.map.put("userId",userId);
        return this.map;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // This must stay the only value written after the parent's data, to match the single read
        // in the Parcel constructor.
        parcel.writeString(userId);
    }

    public RequestMyStreetParams(){
        super();
    }

    public RequestMyStreetParams(Parcel parcel) {
        super(parcel);
        userId = parcel.readString();
    }

    public static final Parcelable.Creator<RequestMyStreetParams> CREATOR = new Parcelable.Creator<RequestMyStreetParams>() {
        @Override
        public RequestMyStreetParams createFromParcel(Parcel parcel) {
            return new RequestMyStreetParams(parcel);
        }

        @Override
        public RequestMyStreetParams[] newArray(int i) {
            return new RequestMyStreetParams[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
