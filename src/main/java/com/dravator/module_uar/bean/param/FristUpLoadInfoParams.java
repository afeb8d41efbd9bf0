/*
 * Parameters for an initial information upload, added to the UarBaseParams fields. All nine own
 * fields are strings: platform and app IDs, app name and version, device ID, OS name, app market,
 * phone vendor and collection time. The base fields are parcelled first, then the nine own fields
 * in one fixed order shared by writeToParcel and the Parcel constructor.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;

public class FristUpLoadInfoParams extends UarBaseParams{

    /**
     * 平台ID
     */
    private String platformId;//平台ID
    /**
     * APP应用的ID
     */
    private String appId;// app账号标识
    /**
     * APP名称
     */
    private String appName;//app名称
    /**
     * App版本号
     */
    private String version;
    /**
     * 设备号
     */
    private String devId;
    /**
     * 操作系统名称
     */
    private String osName;    /**
     * 应用市场
     */
    private String market; //应用市场
    /**
     * 设备商
     */
    private String phoneVendor;//手机厂商
    /**
     * 收集时间
     */
    private String collectTime;//收集时间

    public FristUpLoadInfoParams(Parcel in) {
        // super(in) must run before the own reads because writeToParcel calls super.writeToParcel
        // first; the base class decides how many values come before platformId.
        super(in);
        // Order here is platformId, appId, appName, version, devId, osName, market, phoneVendor,
        // collectTime, matching the writes one for one; all are strings, so a mismatch silently
        // shifts values between fields.
        platformId = in.readString();
        appId = in.readString();
        appName = in.readString();
        version = in.readString();
        devId = in.readString();
        osName = in.readString();
        market = in.readString();
        phoneVendor = in.readString();
        // collectTime is kept as a string, so no time format is checked or converted here.
        collectTime = in.readString();
    }

    public FristUpLoadInfoParams() {
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setPhoneVendor(String phoneVendor) {
        this.phoneVendor = phoneVendor;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first; moving this call would shift every read in the Parcel constructor.
        super.writeToParcel(dest, flags);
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

    /**
     * Rebuilds instances through the Parcel constructor, which reads the base fields and then the
     * nine own strings.
     */
    public static final Creator<FristUpLoadInfoParams> CREATOR = new Creator<FristUpLoadInfoParams>() {
        @Override
        public FristUpLoadInfoParams createFromParcel(Parcel in) {
            return new FristUpLoadInfoParams(in);
        }

        @Override
        public FristUpLoadInfoParams[] newArray(int size) {
            return new FristUpLoadInfoParams[size];
        }
    };
}
