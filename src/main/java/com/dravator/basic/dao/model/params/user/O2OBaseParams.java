/*
 * Builds a signed parameter set from the base parameters plus an application value, with a
 * signature over them stored under "un". getMap works on a copy, so the map owned by the base
 * class is not changed. The application field travels through parcels after the base data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.channel.RsaSignUtil;

public class O2OBaseParams extends BaseParam {

    private String application;

    public O2OBaseParams(Parcel in) {
        super(in);
        application = in.readString();
    }

    public String getApplication() {
        return application;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Copying keeps the added and signed keys out of the map owned by the base class.
        HashMap<String, String> params = new HashMap<>(super.getMap());

        // A null application is sent as an empty string, so the signature input always holds this
        // key.
        params.put("application", application == null ? "" : application);

        // Signs a further copy and only then adds "un", so the signature covers every key but
        // itself; any key put after this line would be unsigned.
        String s = RsaSignUtil.buildSignature(new HashMap<>(params));
        params.put("un", s);

        return params;
    }

    public O2OBaseParams() {
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public static final Parcelable.Creator<O2OBaseParams> CREATOR = new Parcelable.Creator<O2OBaseParams>() {
        @Override
        public O2OBaseParams createFromParcel(Parcel in) {
            return new O2OBaseParams(in);
        }

        @Override
        public O2OBaseParams[] newArray(int size) {
            return new O2OBaseParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(application);
    }
}
