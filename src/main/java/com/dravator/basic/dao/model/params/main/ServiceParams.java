/*
 * Holds pid and its own siteId, overriding the base getter and setter for siteId so they use this
 * class's field. getMap adds only pid. The parcel stores siteId and then pid, with no base data
 * before them.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 描述： 获取政务服务机构列表 说明：获取政务服务机构分组的列表。
 */
public class ServiceParams extends BaseParam {

    private String pid;
    private String siteId;

    public ServiceParams() {

    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // TextUtils.isEmpty treats null and "" alike, so either one leaves pid out of the map; a
        // pid of "12" is sent as pid=12.
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        return map;
    }

    public String getPid() {
        return pid;
    }

    @Override
    public String getSiteId() {
        return siteId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(siteId);
        dest.writeString(pid);
    }

    public static final Creator<ServiceParams> CREATOR = new Creator<ServiceParams>() {
        public ServiceParams createFromParcel(Parcel source) {
            return new ServiceParams(source);
        }

        public ServiceParams[] newArray(int size) {
            return new ServiceParams[size];
        }
    };

    /**
     * Reads siteId then pid, the order writeToParcel writes them; swapping either side alone would
     * exchange the two values.
     */
    public ServiceParams(Parcel source) {
        siteId = source.readString();
        pid = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
