/*
 * Request parameter holding a phone number and an appId. getMap adds both to the inherited map,
 * which is sent as the request's key-value pairs. When parcelled, the base fields are written
 * first and these two strings after them.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.PublicCloudBaseParam;

import java.util.HashMap;

public class VerifyPhoneParam extends PublicCloudBaseParam {

    private String phone;

    /**
     * getAppId and setAppId are overridden to read and write this field rather than anything kept
     * in the base class.
     */
    private String appId;

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base getMap is called only for its effect on the inherited map field, and its return
        // value is discarded. The puts that follow replace any entries the base stored under
        // "phone" or "appId". A null phone is stored as a null value, which HashMap allows.
        super.getMap();
        map.put("phone", phone);
        map.put("appId", appId);
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public VerifyPhoneParam() {
    }

    public void readFromParcel(Parcel source) {
        phone = source.readString();
        appId = source.readString();
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is base fields, then phone, then appId; the Parcel constructor reads back in
        // this same sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(phone);
        dest.writeString(appId);
    }

    public VerifyPhoneParam(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.appId = in.readString();
    }

    public static final Parcelable.Creator<VerifyPhoneParam> CREATOR = new Parcelable.Creator<VerifyPhoneParam>() {
        @Override
        public VerifyPhoneParam createFromParcel(Parcel source) {
            return new VerifyPhoneParam(source);
        }

        @Override
        public VerifyPhoneParam[] newArray(int size) {
            return new VerifyPhoneParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
