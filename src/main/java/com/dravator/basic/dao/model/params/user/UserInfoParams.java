/*
 * Carries a userId and a second string, us, as request parameters and as a Parcelable. Only userId
 * is added to the map; us is written to and read from the parcel but not sent by getMap.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class UserInfoParams extends BaseParam {
    /**
     * Both fields are public with no accessors, so callers set them directly.
     */
    public String userId;
    public String us;

    public UserInfoParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.us);
    }

    /**
     * Reads userId and then us, matching writeToParcel.
     */
    public UserInfoParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.us = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserInfoParams> CREATOR = new Parcelable.Creator<UserInfoParams>() {
        public UserInfoParams createFromParcel(Parcel source) {
            return new UserInfoParams(source);
        }

        public UserInfoParams[] newArray(int size) {
            return new UserInfoParams[size];
        }
    };
}
