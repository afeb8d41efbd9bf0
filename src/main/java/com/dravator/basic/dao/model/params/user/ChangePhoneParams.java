/*
 * Holds a phone number and a nonce for a phone-change request. Both are added to the inherited
 * request map and carried through a Parcel after the parent's data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChangePhoneParams extends BaseParam {
    private String phone;
    private String nonce;

    public ChangePhoneParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The parent's entries go in first, then the phone and nonce keys are added, replacing any
        // entries with the same names already in the map.
        super.getMap();
        map.put("phone", phone);
        map.put("nonce", nonce);
        return map;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.nonce);
    }

    public ChangePhoneParams(Parcel in) {
        super(in);
        // Reads phone before nonce, matching the write order in writeToParcel; changing the order
        // on only one side would swap the two values.
        this.phone = in.readString();
        this.nonce = in.readString();
    }

    public static final Creator<ChangePhoneParams> CREATOR = new Creator<ChangePhoneParams>() {
        @Override
        public ChangePhoneParams createFromParcel(Parcel source) {
            return new ChangePhoneParams(source);
        }

        @Override
        public ChangePhoneParams[] newArray(int size) {
            return new ChangePhoneParams[size];
        }
    };
}
