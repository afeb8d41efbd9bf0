/*
 * Carries a phone number, a password and a nonce as request parameters and as a Parcelable. getMap
 * adds the three values to the inherited map, and the Parcel constructor reads back exactly what
 * writeToParcel writes, in the same order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RetrievePwdParams extends BaseParam {

    private String phone;

    private String pass;

    private String nonce;

    public RetrievePwdParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The value super.getMap() returns is not used. The three entries go into the inherited
        // map field, and that same field is returned, so a later call overwrites the same keys.
        super.getMap();
        map.put("phone", phone);
        map.put("pass", pass);
        map.put("nonce", nonce);
        return map;
    }

    public String getNonce() {
        return nonce;
    }

    public String getPass() {
        return pass;
    }

    public String getPhone() {
        return phone;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class data goes first, then phone, pass and nonce. The Parcel constructor must read
        // in this exact order, or the values land in the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.pass);
        dest.writeString(this.nonce);
    }

    public RetrievePwdParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.pass = in.readString();
        this.nonce = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RetrievePwdParams> CREATOR = new Parcelable.Creator<RetrievePwdParams>() {
        public RetrievePwdParams createFromParcel(Parcel source) {
            return new RetrievePwdParams(source);
        }

        public RetrievePwdParams[] newArray(int size) {
            return new RetrievePwdParams[size];
        }
    };
}
