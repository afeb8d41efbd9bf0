/*
 * Holds the application and ryredirect values for the auto-login address request. getMap adds both
 * to the base parameters. For parceling, writeToParcel writes them after the base fields, and both
 * the Parcel constructor and the overridden readFromParcel read them back in that order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 获得自动登陆地址
 *
 */
public class AutologinUrlParams extends BaseParam {
    private String application;
    private String ryredirect;

    public AutologinUrlParams() {

    }

    public String getApplication() {
        return application;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("application", application);
        map.put("ryredirect", ryredirect);
        return map;
    }

    public String getRyredirect() {
        return ryredirect;
    }

    @Override
    public void readFromParcel(Parcel dest) {
        // Calls the base readFromParcel first so the base fields are consumed before application
        // and ryredirect. It reads the same layout the constructor does, but into an existing
        // object.
        super.readFromParcel(dest);
        this.application = dest.readString();
        this.ryredirect = dest.readString();
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setRyredirect(String ryredirect) {
        this.ryredirect = ryredirect;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.application);
        dest.writeString(this.ryredirect);
    }

    /**
     * Uses the same read order as readFromParcel: base fields, application, ryredirect.
     */
    public AutologinUrlParams(Parcel in) {
        super(in);
        this.application = in.readString();
        this.ryredirect = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutologinUrlParams> CREATOR = new Parcelable
            .Creator<AutologinUrlParams>() {
        @Override
        public AutologinUrlParams createFromParcel(Parcel source) {
            return new AutologinUrlParams(source);
        }

        @Override
        public AutologinUrlParams[] newArray(int size) {
            return new AutologinUrlParams[size];
        }
    };
}
