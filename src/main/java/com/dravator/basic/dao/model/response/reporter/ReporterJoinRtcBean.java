/*
 * Carries the parameters for joining a real-time channel and can be passed between Android
 * components as a Parcelable. writeToParcel, readFromParcel and the Parcel constructor all use one
 * fixed field order: appId, channelId, gslb, nonce, timestamp, token, userId. CREATOR builds
 * instances through the Parcel constructor, so any added field must be written and read at the
 * same position in all three places.
 */
package com.dravator.basic.dao.model.response.reporter;

import android.os.Parcel;
import android.os.Parcelable;

public class ReporterJoinRtcBean implements Parcelable {
    private String appId;
    private String channelId;
    private String gslb;
    private String nonce;
    /**
     * The only primitive field; it is written with writeLong and read with readLong, and reading
     * it with a different width would misalign every later string.
     */
    private long timestamp;
    private String token;
    private String userId;

    /**
     * Leaves every string null and timestamp 0.
     */
    public ReporterJoinRtcBean() {
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getGslb() {
        return gslb;
    }

    public String getNonce() {
        return nonce;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setGslb(String gslb) {
        this.gslb = gslb;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appId);
        dest.writeString(this.channelId);
        dest.writeString(this.gslb);
        dest.writeString(this.nonce);
        dest.writeLong(this.timestamp);
        dest.writeString(this.token);
        dest.writeString(this.userId);
    }

    /**
     * Refills an existing instance in place. It must read in exactly the order writeToParcel
     * wrote, otherwise strings land in the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.appId = source.readString();
        this.channelId = source.readString();
        this.gslb = source.readString();
        this.nonce = source.readString();
        this.timestamp = source.readLong();
        this.token = source.readString();
        this.userId = source.readString();
    }

    /**
     * Runs the same read sequence as readFromParcel and is what CREATOR calls when unparcelling.
     */
    public ReporterJoinRtcBean(Parcel in) {
        this.appId = in.readString();
        this.channelId = in.readString();
        this.gslb = in.readString();
        this.nonce = in.readString();
        this.timestamp = in.readLong();
        this.token = in.readString();
        this.userId = in.readString();
    }

    /**
     * The Parcel framework looks up this static field by name to rebuild instances; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<ReporterJoinRtcBean> CREATOR = new Creator<ReporterJoinRtcBean>() {
        @Override
        public ReporterJoinRtcBean createFromParcel(Parcel source) {
            return new ReporterJoinRtcBean(source);
        }

        @Override
        public ReporterJoinRtcBean[] newArray(int size) {
            return new ReporterJoinRtcBean[size];
        }
    };
}
