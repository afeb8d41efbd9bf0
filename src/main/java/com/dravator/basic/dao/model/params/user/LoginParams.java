/*
 * Carries phone, password, an optional old password and a device token for a password login, as
 * request parameters and as a Parcelable. getMap adds them and a fixed platform value to the
 * inherited map. readFromParcel refills an existing instance and the Parcel constructor builds a
 * new one; both read the four fields in the order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LoginParams extends BaseParam {

    private String phone;
    private String password;
    private String oldPassword;
    private String deviceToken;

    public LoginParams() {
    }


    public String getDeviceToken() {
        return deviceToken;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call prepares the inherited map; its return value is not used.
        super.getMap();
        map.put("phone", phone);
        map.put("password", password);
        // oldPassword is put only when TextUtils.isEmpty is false, so null or "" skips it. phone,
        // password and deviceToken are put even when null.
        if (!TextUtils.isEmpty(oldPassword))
            map.put("oldPassword", oldPassword);
        map.put("deviceToken", deviceToken);
        map.put("platform", "Android");
        return map;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.phone = source.readString();
        this.password = source.readString();
        this.oldPassword = source.readString();
        this.deviceToken = source.readString();
    }


    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order phone, password, oldPassword, deviceToken must match readFromParcel and the
        // Parcel constructor exactly; reordering any one shifts every later field.
        dest.writeString(this.phone);
        dest.writeString(this.password);
        dest.writeString(this.oldPassword);
        dest.writeString(this.deviceToken);
    }

    public LoginParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.password = in.readString();
        this.oldPassword = in.readString();
        this.deviceToken = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginParams> CREATOR = new Creator<LoginParams>() {
        @Override
        public LoginParams createFromParcel(Parcel source) {
            return new LoginParams(source);
        }

        @Override
        public LoginParams[] newArray(int size) {
            return new LoginParams[size];
        }
    };
}
