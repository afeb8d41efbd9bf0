/*
 * Holds nine text fields about an app install: platform, app id and name, version, device id, OS,
 * market, phone model and collection time. It moves them between Android components as a
 * Parcelable. Unlike the other parameter classes here, it does not extend BaseParam and has no
 * getMap, so nothing in it builds a request map; callers read the values through the getters.
 * Every field starts null and is filled by setters or from a parcel.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

public class FristUpLoadInfoParams implements Parcelable {
    //平台id
    private String platformId;
    //appid
    private String appId;
    //app名字
    private String appName;
    //版本号
    private String version;
    //设备id
    private String devId;
    //操作系统
    private String osName;
    //市场名称
    private String market;
    //机型
    private String phoneVendor;
    //时间
    private String collectTime;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public String getDevId() {
        return devId;
    }

    public String getMarket() {
        return market;
    }

    public String getOsName() {
        return osName;
    }

    public String getPhoneVendor() {
        return phoneVendor;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getVersion() {
        return version;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setPhoneVendor(String phoneVendor) {
        this.phoneVendor = phoneVendor;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.appName);
        dest.writeString(this.version);
        dest.writeString(this.devId);
        dest.writeString(this.osName);
        dest.writeString(this.market);
        dest.writeString(this.phoneVendor);
        dest.writeString(this.collectTime);
    }

    public FristUpLoadInfoParams() {
    }

    /**
     * Fields are read by position only: a parcel written in a different field order would silently
     * shift values into the wrong fields.
     */
    public FristUpLoadInfoParams(Parcel in) {
        this.platformId = in.readString();
        this.appId = in.readString();
        this.appName = in.readString();
        this.version = in.readString();
        this.devId = in.readString();
        this.osName = in.readString();
        this.market = in.readString();
        this.phoneVendor = in.readString();
        this.collectTime = in.readString();
    }

    public static final Creator<FristUpLoadInfoParams> CREATOR = new Creator<FristUpLoadInfoParams>() {
        @Override
        public FristUpLoadInfoParams createFromParcel(Parcel source) {
            return new FristUpLoadInfoParams(source);
        }

        @Override
        public FristUpLoadInfoParams[] newArray(int size) {
            return new FristUpLoadInfoParams[size];
        }
    };
}
