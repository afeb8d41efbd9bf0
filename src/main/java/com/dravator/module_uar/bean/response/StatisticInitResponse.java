/*
 * Holds four values, three Strings and an int status, and parcels them. Unlike the list responses,
 * it implements Parcelable directly instead of extending UarBaseResponse, so it carries none of
 * the base fields. writeToParcel and the Parcel constructor use the same order:
 * userBehaviorReporting, appId, platformId, status.
 */
package com.dravator.module_uar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticInitResponse implements Parcelable {

    /**
     * userBehaviorReporting is a String, not a boolean, and this class does not interpret its
     * content.
     */
    private String userBehaviorReporting;
    private String appId;
    private String platformId;
    private int status;

    public String getAppId() {
        return appId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public int getStatus() {
        return status;
    }

    public String getUserBehaviorReporting() {
        return userBehaviorReporting;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserBehaviorReporting(String userBehaviorReporting) {
        this.userBehaviorReporting = userBehaviorReporting;
    }

    public StatisticInitResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userBehaviorReporting);
        dest.writeString(this.appId);
        dest.writeString(this.platformId);
        // The int goes last, after the three Strings, and must be read last as well.
        dest.writeInt(this.status);
    }

    /**
     * Reads must follow the write order exactly, because a Parcel with any other layout would put
     * values into the wrong fields.
     */
    public StatisticInitResponse(Parcel in) {
        this.userBehaviorReporting = in.readString();
        this.appId = in.readString();
        this.platformId = in.readString();
        this.status = in.readInt();
    }

    /**
     * Used by Parcel to rebuild the object; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<StatisticInitResponse> CREATOR = new Parcelable.Creator<StatisticInitResponse>() {
        @Override
        public StatisticInitResponse createFromParcel(Parcel source) {
            return new StatisticInitResponse(source);
        }

        @Override
        public StatisticInitResponse[] newArray(int size) {
            return new StatisticInitResponse[size];
        }
    };

}
