/*
 * Stores fourteen values on top of CommonParams: identifiers, a first visit time, manufacturer, OS
 * and OS version, model, screen size, carrier, a wifi value, network type, and library and app
 * versions. It adds no getMap or parcel code, so these values are set and read only through the
 * accessors below.
 */
package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;

public class UserActInfoParams extends CommonParams{
    /**
     * Every field is a plain value with a matching getter and setter and no validation. The three
     * int fields start at 0 and the strings at null until set.
     */
    private String gtcid;
    private String channelId;
    private String firstVisitTime;
    private String manufacturer;
    private String os;
    private String osVersion;
    private String model;
    /**
     * Screen size is kept as two separate ints, height and then width, with no unit or range
     * enforced here.
     */
    private int screenHeight;
    private int screenWidth;
    private String carrier;
    /**
     * This is stored as an int rather than a boolean, so any number is accepted.
     */
    private int wifi;
    private String networkType;
    /**
     * lib_version and app_version keep underscore names, unlike the other fields, and their
     * accessors follow the same spelling.
     */
    private String lib_version;
    private String app_version;

    public String getApp_version() {
        return app_version;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getFirstVisitTime() {
        return firstVisitTime;
    }

    public String getGtcid() {
        return gtcid;
    }

    public String getLib_version() {
        return lib_version;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getWifi() {
        return wifi;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setFirstVisitTime(String firstVisitTime) {
        this.firstVisitTime = firstVisitTime;
    }

    public void setGtcid(String gtcid) {
        this.gtcid = gtcid;
    }

    public void setLib_version(String lib_version) {
        this.lib_version = lib_version;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setWifi(int wifi) {
        this.wifi = wifi;
    }
}
