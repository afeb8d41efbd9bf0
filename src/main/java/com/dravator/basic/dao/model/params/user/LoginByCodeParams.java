/*
 * Holds the phone, auth code and device token for a code-based login and turns them into request
 * parameters or a Parcel. getMap adds these entries plus a fixed platform value to the inherited
 * map. writeToParcel and the Parcel constructor transfer the three fields in the order phone,
 * authCode, deviceToken.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LoginByCodeParams extends BaseParam {

    private String phone;
    private String authCode;
    private String deviceToken;

    public LoginByCodeParams() {
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Fills the inherited map through the base call. The entries below are added to that same
        // map, and the map itself is returned rather than a copy.
        super.getMap();
        map.put("phone", phone);
        map.put("authCode", authCode);
        // The platform entry is a constant with no backing field, so it is never parcelled; every
        // map from this class sends "Android".
        map.put("platform", "Android");
        map.put("deviceToken", deviceToken);
        return map;
    }


    public String getPhone() {
        return phone;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.authCode);
        dest.writeString(this.deviceToken);
    }

    public LoginByCodeParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.authCode = in.readString();
        this.deviceToken = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginByCodeParams> CREATOR = new Creator<LoginByCodeParams>() {
        @Override
        public LoginByCodeParams createFromParcel(Parcel source) {
            return new LoginByCodeParams(source);
        }

        @Override
        public LoginByCodeParams[] newArray(int size) {
            return new LoginByCodeParams[size];
        }
    };
}
