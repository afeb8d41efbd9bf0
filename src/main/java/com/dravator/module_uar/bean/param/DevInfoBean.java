/*
 * Holds basic device data as strings: client type, user agent, previous device ID, OS name and
 * version, network type, carrier, app version and phone vendor. The Parcel constructor and
 * writeToParcel handle these nine fields in one shared order, so the object can travel between
 * Android components, and CREATOR rebuilds it.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/** 设备基本信息 **/
public class DevInfoBean implements Parcelable {

    public DevInfoBean(Parcel in){
        // Reads follow writeToParcel field by field; if two strings were swapped, nothing would
        // fail, but the values would land in the wrong fields.
        uaType = in.readString();
        userAgent = in.readString();
        rawId = in.readString();
        osName = in.readString();
        osVersion = in.readString();
        netType = in.readString();
        carrier = in.readString();
        appVer = in.readString();
        // phoneVendor is read last to match its last place in writeToParcel, even though the field
        // is declared below the getters.
        phoneVendor = in.readString();
    }


    /**
     * 设备类型
     */
    private String uaType;//客户端类型

    /**
     * 设备标识
     */
    private String userAgent;
    /**
     * 设备旧ID
     */
    private String rawId;//旧的设备号
    /**
     * 操作系统名称
     */
    private String osName;//操作系统名称
    /**
     * 操作系统版本
     */
    private String osVersion;//操作系统版本
    /**
     * 网络类型
     */
    private String netType;//网络类型
    /**
     * 运营商
     */
    private String carrier;//运营商
    /** app版本号 **/
    private String appVer;//版本号


    @Override
    public int describeContents() {
        return 0;
    }

    public DevInfoBean() {
    }

    public void setUaType(String uaType) {
        this.uaType = uaType;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setRawId(String rawId) {
        this.rawId = rawId;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setPhoneVendor(String phoneVendor) {
        this.phoneVendor = phoneVendor;
    }

    public String getUaType() {
        return uaType;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getRawId() {
        return rawId;
    }

    public String getOsName() {
        return osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getNetType() {
        return netType;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getAppVer() {
        return appVer;
    }

    public String getPhoneVendor() {
        return phoneVendor;
    }

    /** 设备商 **/
    private String phoneVendor;


    /**
     * Nine writeString calls with no base-class data before them, so the stream starts directly
     * with uaType.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uaType);
        dest.writeString(this.userAgent);
        dest.writeString(this.rawId);
        dest.writeString(this.osName);
        dest.writeString(this.osVersion);
        dest.writeString(this.netType);
        dest.writeString(this.carrier);
        dest.writeString(this.appVer);
        dest.writeString(this.phoneVendor);
    }

    /**
     * createFromParcel passes the parcel to the Parcel constructor; newArray returns an array of
     * the given size with every slot null.
     */
    public static final Creator<DevInfoBean> CREATOR = new Creator<DevInfoBean>() {
        @Override
        public DevInfoBean createFromParcel(Parcel in) {
            return new DevInfoBean(in);
        }

        @Override
        public DevInfoBean[] newArray(int size) {
            return new DevInfoBean[size];
        }
    };
}
