/*
 * Carries one custom analytics event: a platform and app, up to three levels of service area, the
 * event ID and name, user and device IDs, an action type, and an optional CustomEventItemInfo. It
 * can be built from the three area levels plus the event, from the event plus an item, empty, or
 * from a parcel, and the remaining fields are filled through setters. After the UarBaseParams
 * fields, writeToParcel and the Parcel constructor handle the eleven own fields in one fixed
 * order, with the item nested as a Parcelable.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;

public class CustomEventParams extends UarBaseParams {

    /**
     * Each ID constant is an opaque string, paired with the display name on the line after it.
     */
    public static final String SURROUNDING_SERVER_ID = "b1445bdb74c641c5bcaae5bc56d4b982";//周边
    public static final String SURROUNDING_SERVER_NAME = "周边服务";

    public static final String HEALTH_ID = "564ecf16154e443d9d7c6a7cf498d50a";//健康
    public static final String HEALTH_NAME = "健康有约";

    public static final String GARBAGE_ID = "e56cbc3ea68c4bf8ba638010344dbb51";//垃圾分类
    public static final String GARBAGE_NAME = "垃圾分类";

    /** 平台ID **/
    private String platformId;
    private String appId;
    /** 一级服务ID **/
    private String firstArea;
    /** 二级服务ID **/
    private String secondArea;
    /** 三级服务ID **/
    private String thirdArea;
    /** 事件ID **/
    private String eventId;
    /** 事件名称 **/
    private String eventName;
    /** 用户ID **/
    private String userId;
    /** 设备ID **/
    private String devId;
    /** 行为类型 **/
    private String actType;
    /** 推荐位信息 **/
    private CustomEventItemInfo itemInfo;

    /**
     * Area-based form: sets the three area levels and the event and leaves itemInfo null, so a
     * parcel written from this object carries a null item.
     */
    public CustomEventParams(String firstArea, String secondArea, String thirdArea, String eventId, String eventName) {
        this.firstArea = firstArea;
        this.secondArea = secondArea;
        this.thirdArea = thirdArea;
        this.eventId = eventId;
        this.eventName = eventName;
    }

    /**
     * Item-based form: sets the event and its item and leaves the three area levels null.
     */
    public CustomEventParams(String eventId, String eventName, CustomEventItemInfo itemInfo) {
        this.eventId = eventId;
        this.eventName = eventName;
        this.itemInfo = itemInfo;
    }

    public CustomEventParams(Parcel in) {
        // super(in) must run first because writeToParcel writes the base fields before this
        // class's own; the eleven reads that follow match that method line for line.
        super(in);
        platformId = in.readString();
        appId = in.readString();
        firstArea = in.readString();
        secondArea = in.readString();
        thirdArea = in.readString();
        eventId = in.readString();
        eventName = in.readString();
        userId = in.readString();
        devId = in.readString();
        actType = in.readString();
        // Reading with CustomEventItemInfo's class loader lets the parcel find its creator; a null
        // itemInfo written by writeParcelable comes back as null.
        itemInfo = in.readParcelable(CustomEventItemInfo.class.getClassLoader());
    }

    public CustomEventParams() {
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setFirstArea(String firstArea) {
        this.firstArea = firstArea;
    }

    public void setSecondArea(String secondArea) {
        this.secondArea = secondArea;
    }

    public void setThirdArea(String thirdArea) {
        this.thirdArea = thirdArea;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public void setItemInfo(CustomEventItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getAppId() {
        return appId;
    }

    public String getFirstArea() {
        return firstArea;
    }

    public String getSecondArea() {
        return secondArea;
    }

    public String getThirdArea() {
        return thirdArea;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getUserId() {
        return userId;
    }

    public String getDevId() {
        return devId;
    }

    public String getActType() {
        return actType;
    }

    public CustomEventItemInfo getItemInfo() {
        return itemInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.firstArea);
        dest.writeString(this.secondArea);
        dest.writeString(this.thirdArea);
        dest.writeString(this.eventId);
        dest.writeString(this.eventName);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeString(this.actType);
        // itemInfo is written last, so its nested data sits at the end of the stream, and the same
        // flags are passed on to it.
        dest.writeParcelable(this.itemInfo, flags);
    }
    public static final Creator<CustomEventParams> CREATOR = new Creator<CustomEventParams>() {
        @Override
        public CustomEventParams createFromParcel(Parcel in) {
            return new CustomEventParams(in);
        }

        @Override
        public CustomEventParams[] newArray(int size) {
            return new CustomEventParams[size];
        }
    };
}
