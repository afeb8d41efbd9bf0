/*
 * Pairs a phone value with a nonce value. getMap adds both to the base parameters, and the
 * Parcelable members carry them after the base fields, phone first.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class BindPhoneParams extends BaseParam {


    private String phone;
    private String nonce;

    public String getNonce() {
        return nonce;
    }

    public String getPhone() {
        return phone;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Both strings are put as they are; a nonce that was never set goes out as a null value
        // under "nonce".
        super.getMap();
        map.put("phone", phone);
        map.put("nonce", nonce);
        return map;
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

    public BindPhoneParams() {

    }

    /**
     * Reads phone then nonce, the order writeToParcel writes them.
     */
    public BindPhoneParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.nonce = in.readString();
    }

    public static final Parcelable.Creator<BindPhoneParams> CREATOR = new Parcelable.Creator<BindPhoneParams>() {
        @Override
        public BindPhoneParams createFromParcel(Parcel source) {
            return new BindPhoneParams(source);
        }

        @Override
        public BindPhoneParams[] newArray(int size) {
            return new BindPhoneParams[size];
        }
    };
}
