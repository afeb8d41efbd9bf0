/*
 * Holds the identifiers and a time value for a keep-alive request, and round-trips them through an
 * Android Parcel after the base class's data. The Parcel constructor reads four strings and then a
 * long, in the same order that writeToParcel writes them.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class KeepAliveParams extends UarBaseParams {

    private String platformId;
    private String appId;
    private String userId;
    private String devId;
    /**
     * A 64-bit value written with writeLong, so it survives the parcel in full. Nothing in this
     * class sets it except setTime, so it stays 0 until set.
     */
    private long time;

    public KeepAliveParams() {


    }

    public String getAppId() {
        return appId;
    }

    public String getDevId() {
        return devId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public long getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeLong(this.time);
    }

    public KeepAliveParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        // This must stay readLong to match writeLong; reading it as an int would take only part of
        // the stored value.
        this.time = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<KeepAliveParams> CREATOR = new Parcelable.Creator<KeepAliveParams>() {
        @Override
        public KeepAliveParams createFromParcel(Parcel source) {
            return new KeepAliveParams(source);
        }

        @Override
        public KeepAliveParams[] newArray(int size) {
            return new KeepAliveParams[size];
        }
    };
}
