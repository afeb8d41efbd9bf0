/*
 * Holds the page address as one string and moves it through a Parcel; writeToParcel and the Parcel
 * constructor must handle fields in the same order if more are added.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Address of the real-name authentication page.
 */
public class RealNameAuthenticationBean implements Parcelable {

    /**
     * Can be null, because writeString and readString carry null across a Parcel unchanged.
     */
    private String authUrl;

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public RealNameAuthenticationBean() {
    }

    public RealNameAuthenticationBean(Parcel in) {
        this.authUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this up by name when a Parcel is read, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Parcelable.Creator<RealNameAuthenticationBean> CREATOR = new Parcelable.Creator<RealNameAuthenticationBean>() {
        @Override
        public RealNameAuthenticationBean createFromParcel(Parcel source) {
            return new RealNameAuthenticationBean(source);
        }

        @Override
        public RealNameAuthenticationBean[] newArray(int size) {
            return new RealNameAuthenticationBean[size];
        }
    };
}
