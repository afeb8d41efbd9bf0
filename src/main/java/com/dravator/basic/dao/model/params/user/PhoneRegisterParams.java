/*
 * Adds a phone number to the base request parameters and carries it through parcels after the base
 * data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PhoneRegisterParams extends BaseParam {

    private String phone;

    public PhoneRegisterParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The result is ignored; this relies on the inherited map being filled here before the
        // phone is added.
        super.getMap();
        // A phone that was never set goes in as a null value.
        map.put("phone", phone);
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public PhoneRegisterParams(Parcel in) {
        super(in);
        // Mirrors writeToParcel: base data first, then the phone.
        phone = in.readString();
    }

    public static final Parcelable.Creator<PhoneRegisterParams> CREATOR = new Parcelable.Creator<PhoneRegisterParams>() {
        @Override
        public PhoneRegisterParams createFromParcel(Parcel in) {
            return new PhoneRegisterParams(in);
        }

        @Override
        public PhoneRegisterParams[] newArray(int size) {
            return new PhoneRegisterParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(phone);
    }
}
