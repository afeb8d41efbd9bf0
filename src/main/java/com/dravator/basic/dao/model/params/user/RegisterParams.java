/*
 * Builds registration parameters on top of the base parameters: phone, nonce, password, invite
 * code and push token, plus a fixed platform. The five fields cross parcels after the base data,
 * in one fixed order shared by the parcel constructor and writeToParcel.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RegisterParams extends BaseParam {

    private String phone;
    /**
     * Sent alongside the phone; this class only stores and forwards it.
     */
    private String nonce;
    private String password;//	密码
    private String inviteCode;//邀请码
    private String deviceToken;//推送token

    public RegisterParams() {
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The result is ignored; the puts below rely on this call having filled the inherited map.
        super.getMap();
        map.put("phone", phone);
        map.put("nonce", nonce);
        // The password is sent as set; nothing in this class hashes or signs it.
        map.put("password", password);
        // Unset optional fields such as inviteCode go in as null values.
        map.put("inviteCode", inviteCode);
        map.put("deviceToken", deviceToken);
        // Always "Android" and not parcelled.
        map.put("platform", "Android");
        return map;
    }

    public String getNonce() {
        return nonce;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public RegisterParams(Parcel in) {
        super(in);
        // Reads must follow writeToParcel exactly: phone, nonce, password, inviteCode,
        // deviceToken.
        phone = in.readString();
        nonce = in.readString();
        password = in.readString();
        inviteCode = in.readString();
        deviceToken = in.readString();
    }

    public static final Parcelable.Creator<RegisterParams> CREATOR = new Parcelable.Creator<RegisterParams>() {
        @Override
        public RegisterParams createFromParcel(Parcel in) {
            return new RegisterParams(in);
        }

        @Override
        public RegisterParams[] newArray(int size) {
            return new RegisterParams[size];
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
        parcel.writeString(nonce);
        parcel.writeString(password);
        parcel.writeString(inviteCode);
        parcel.writeString(deviceToken);
    }
}
