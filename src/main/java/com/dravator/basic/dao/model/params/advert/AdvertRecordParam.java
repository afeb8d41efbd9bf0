/*
 * Carries one advert operation record (advert id, operation type and launch id) as request
 * parameters and as Parcel data. getMap adds these to the parent's map, along with a device id
 * that DeviceIdHelper supplies at call time. writeToParcel and both reading paths, readFromParcel
 * and the parcel constructor, use the same order: parent data, advertId, operateType, launchId.
 */
package com.dravator.basic.dao.model.params.advert;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.channel.DeviceIdHelper;

public class AdvertRecordParam extends BaseParam {

    /**
     * 广告id
     */
    private String advertId;
    /**
     * 广告操作类型
     */
    private int operateType;

    private String launchId;


    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("advertId", advertId);
        // operateType is sent as decimal text, e.g. 2 becomes "2"; an unset value sends "0".
        map.put("operateType", String.valueOf(operateType));
        map.put("launchId", launchId);
        // deviceId is neither a field nor parceled; it is fetched anew each time getMap runs.
        map.put("deviceId", DeviceIdHelper.getDeviceId3());
        return map;
    }

    public String getAdvertId() {
        return advertId;
    }

    public String getLaunchId() {
        return launchId;
    }

    public int getOperateType() {
        return operateType;
    }


    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.advertId = source.readString();
        this.operateType = source.readInt();
        this.launchId = source.readString();
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public void setLaunchId(String launchId) {
        this.launchId = launchId;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public AdvertRecordParam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.advertId);
        dest.writeInt(this.operateType);
        dest.writeString(this.launchId);
    }

    public AdvertRecordParam(Parcel in) {
        super(in);
        this.advertId = in.readString();
        this.operateType = in.readInt();
        this.launchId = in.readString();
    }

    /**
     * Lets Android rebuild this type from a Parcel through the parcel constructor, and make typed
     * arrays.
     */
    public static final Creator<AdvertRecordParam> CREATOR = new Creator<AdvertRecordParam>() {
        @Override
        public AdvertRecordParam createFromParcel(Parcel source) {
            return new AdvertRecordParam(source);
        }

        @Override
        public AdvertRecordParam[] newArray(int size) {
            return new AdvertRecordParam[size];
        }
    };
}
