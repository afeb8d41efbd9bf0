/*
 * Adds no fields of its own. Its request parameters are the base parameters plus an RsaSignUtil
 * signature under "un", and its Parcel form is just the base class's.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.channel.RsaSignUtil;

public class LoginOutParams extends BaseParam {

    public LoginOutParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> requestMap = new HashMap<>(super.getMap());
        // The signature is computed from a second copy built by calling super.getMap again, so
        // buildSignature never sees requestMap itself and the "un" entry put afterwards is not
        // signed.
        HashMap<String, String> tempMap=new HashMap<>(super.getMap());
        String sgin = RsaSignUtil.buildSignature(tempMap);
        requestMap.put("un", sgin);
        return requestMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public LoginOutParams(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginOutParams> CREATOR = new Creator<LoginOutParams>() {
        @Override
        public LoginOutParams createFromParcel(Parcel source) {
            return new LoginOutParams(source);
        }

        @Override
        public LoginOutParams[] newArray(int size) {
            return new LoginOutParams[size];
        }
    };
}
