/*
 * List request parameters that add a labelId filter to BaseListParam. getMap sends it as
 * "labelId", and the parcel stores it after the base fields. readFromParcel and the Parcel
 * constructor both read base data first and then labelId, so all three parcel methods must keep
 * that order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * 描述： 获取机构列表。说明：获取机构列表。
 */
public class OrganParams extends BaseListParam {
    private String labelId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // labelId is added even when null, giving a null value under the key.
        map.put("labelId", labelId);
        return map;
    }

    public String getLabelId() {
        return labelId;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        labelId = source.readString();
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(labelId);
    }

    public static final Creator<OrganParams> CREATOR = new Creator<OrganParams>() {
        public OrganParams createFromParcel(Parcel source) {
            return new OrganParams(source);
        }

        public OrganParams[] newArray(int size) {
            return new OrganParams[size];
        }
    };

    public OrganParams(Parcel source) {
        super(source);
        labelId = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OrganParams() {

    }

}
