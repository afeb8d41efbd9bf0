/*
 * Carries a phone number for a registration check, both as a request map entry and through a
 * Parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaCheckRegisterParams extends BaseParam {
    private String phoneNum;

    /**
     * Sends the number under "phoneNum", or null if it was never set.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phoneNum", phoneNum);
        return map;
    }

    /**
     * The accessor pair is named phone while the map key is "phoneNum"; outside a Parcel, setPhone
     * is the only way to fill the field.
     */
    public String getPhone() {
        return phoneNum;
    }

    public void setPhone(String phone) {
        this.phoneNum = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phoneNum);
    }

    public MediaCheckRegisterParams() {
    }

    public MediaCheckRegisterParams(Parcel in) {
        super(in);
        this.phoneNum = in.readString();
    }

    public static final Parcelable.Creator<MediaCheckRegisterParams> CREATOR = new Parcelable.Creator<MediaCheckRegisterParams>() {
        @Override
        public MediaCheckRegisterParams createFromParcel(Parcel source) {
            return new MediaCheckRegisterParams(source);
        }

        @Override
        public MediaCheckRegisterParams[] newArray(int size) {
            return new MediaCheckRegisterParams[size];
        }
    };
}
