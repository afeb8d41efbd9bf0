/*
 * Carries a groupId on top of BaseParam and adds it to the inherited request map under "groupId".
 * The parcel layout is groupId alone: writeToParcel and the Parcel constructor neither write nor
 * read base data, so they only have to agree with each other.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 描述： 获取政务无下级 说明：获取列表
 */
public class ServiceNoChildParams extends BaseParam {

    private String groupId;

    public ServiceNoChildParams() {

    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Put even when null, as a null map value.
        map.put("groupId", groupId);
        return map;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
    }

    public static final Creator<ServiceNoChildParams> CREATOR = new Creator<ServiceNoChildParams>() {
        public ServiceNoChildParams createFromParcel(Parcel source) {
            return new ServiceNoChildParams(source);
        }

        public ServiceNoChildParams[] newArray(int size) {
            return new ServiceNoChildParams[size];
        }
    };

    /**
     * Runs BaseParam's no-argument constructor implicitly, then reads the one string that
     * writeToParcel wrote.
     */
    public ServiceNoChildParams(Parcel source) {
        groupId = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
