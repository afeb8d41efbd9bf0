/*
 * Extends CommonParams with three optional strings: application, ryredirect and appKey. It parcels
 * them after the superclass's data and, in getMap, adds them to the superclass's map before
 * appending a signature entry. The write, the Parcel constructor and readFromParcel all handle the
 * superclass first and then the same three strings in the same order.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;

import java.util.HashMap;

import app.channel.RsaSignUtil;

public class O2OLoginParams extends CommonParams {


    public static final Creator<O2OLoginParams> CREATOR = new Creator<O2OLoginParams>() {
        @Override
        public O2OLoginParams createFromParcel(Parcel parcel) {
            return new O2OLoginParams(parcel);
        }

        @Override
        public O2OLoginParams[] newArray(int size) {
            return new O2OLoginParams[size];
        }
    };
    private String application;
    private String ryredirect;

    private String appKey;

    public O2OLoginParams() {
    }

    /**
     * Sets only appKey. application and ryredirect stay null, so getMap leaves them out until they
     * are set.
     */
    public O2OLoginParams(String appKey) {
        this.appKey = appKey;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getRyredirect() {
        return ryredirect;
    }

    public void setRyredirect(String ryredirect) {
        this.ryredirect = ryredirect;
    }


    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its data first, and both the Parcel constructor and readFromParcel
        // read that data first through super, so the three strings always follow the CommonParams
        // data in the parcel.
        super.writeToParcel(dest, flags);

        dest.writeString(this.application);
        dest.writeString(this.ryredirect);
        dest.writeString(this.appKey);
    }

    public O2OLoginParams(Parcel in) {
        super(in);
        this.application = in.readString();
        this.ryredirect = in.readString();
        this.appKey = in.readString();
    }

    @Override
    public void readFromParcel(Parcel source) {
        // super must run first for the same reason the constructor calls super(in): the parcel
        // begins with the CommonParams data.
        super.readFromParcel(source);
        this.application = source.readString();
        this.ryredirect = source.readString();
        this.appKey = source.readString();
    }

    @Override
    public HashMap<String, String> getMap() {
        // Each value is added only when TextUtils.isEmpty is false, so null and empty strings are
        // skipped. For example, if only appKey is set, the map gains appKey beside the superclass
        // entries and then un.
        HashMap<String, String> params = super.getMap();
        if (!TextUtils.isEmpty(application)) {
            params.put("application", application);
        }
        if (!TextUtils.isEmpty(ryredirect)) {
            params.put("ryredirect", ryredirect);
        }
        if (!TextUtils.isEmpty(appKey)) {
            params.put("appKey", appKey);
        }
        // "un" carries the signature computed over a copy of all parameters above
        params.put("un", RsaSignUtil.buildSignature(new HashMap<>(params)));
        // The signature is computed when getMap runs, so any key a caller adds to the returned map
        // afterwards is not covered by un.
        return params;
    }
}
