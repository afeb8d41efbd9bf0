/*
 * Builds the parameters for setting a password: a media id and the password, which getMap trims
 * and hashes with MD5. It then signs them together with the base parameters and stores the
 * signature under "un". The fields cross parcels as set, so the hashing happens only when the map
 * is built.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import app.util.Md5Util;

import java.util.HashMap;

import app.channel.RsaSignUtil;

public class PaySettingPasswordParams extends BaseParam {

    /*设置密码*/
    private String mediaId;
    private String pwd;

    public String getMediaId() {
        return mediaId;
    }

    public String getPwd() {
        return pwd;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public PaySettingPasswordParams(Parcel in) {
        super(in);
        mediaId = in.readString();
        // Read after mediaId, to match the order in writeToParcel.
        pwd = in.readString();
    }

    public static final Parcelable.Creator<PaySettingPasswordParams> CREATOR = new Parcelable.Creator<PaySettingPasswordParams>() {
        @Override
        public PaySettingPasswordParams createFromParcel(Parcel in) {
            return new PaySettingPasswordParams(in);
        }

        @Override
        public PaySettingPasswordParams[] newArray(int size) {
            return new PaySettingPasswordParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public PaySettingPasswordParams() {

    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> params = new HashMap<>(super.getMap());

        params.put("mediaId", mediaId);
        // pwd must be set before getMap is called, since it is trimmed here; " 1234 " and "1234"
        // give the same hash.
        params.put("pwd", Md5Util.md5(pwd.trim()));

        // The signature is taken over a copy that already holds the hashed password, before "un"
        // is added, so it covers all other keys.
        String s = RsaSignUtil.buildSignature(new HashMap<>(params));
        params.put("un", s);

        return params;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mediaId);
        dest.writeString(pwd);
    }
}
