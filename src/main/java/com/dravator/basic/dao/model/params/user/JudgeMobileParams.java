/*
 * Wraps a single phone number as request parameters and as a Parcelable. It can be rebuilt either
 * through CREATOR or by refilling an existing instance with readFromParcel, and both read the base
 * fields first, then phone.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class JudgeMobileParams extends BaseParam {

    private String phone;

    public JudgeMobileParams() {
    }


    @Override
    public HashMap<String, String> getMap() {
        // Fills the inherited map through the base call, then adds phone to it and returns that
        // same map.
        super.getMap();
        map.put("phone", phone);
        return map;
    }

    public String getPhone() {
        return phone;
    }


    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.phone = source.readString();
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
    }

    public JudgeMobileParams(Parcel in) {
        super(in);
        this.phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JudgeMobileParams> CREATOR = new Creator<JudgeMobileParams>() {
        @Override
        public JudgeMobileParams createFromParcel(Parcel source) {
            return new JudgeMobileParams(source);
        }

        @Override
        public JudgeMobileParams[] newArray(int size) {
            return new JudgeMobileParams[size];
        }
    };
}
