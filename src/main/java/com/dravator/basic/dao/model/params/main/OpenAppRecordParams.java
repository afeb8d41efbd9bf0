/*
 * Carries one appNo on top of BaseParam, set either through the String constructor or from a
 * parcel, and adds it to the inherited request map under "appNo". The parcel holds the base data
 * followed by appNo.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class OpenAppRecordParams extends BaseParam {

    private String appNo;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null appNo is put in the map as a null value, not skipped.
        map.put("appNo", appNo);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(appNo);
    }

    public OpenAppRecordParams() {

    }

    public OpenAppRecordParams(Parcel source) {
        super(source);
        appNo = source.readString();
    }

    public static final Creator<OpenAppRecordParams> CREATOR = new Creator<OpenAppRecordParams>() {
        public OpenAppRecordParams createFromParcel(Parcel source) {
            return new OpenAppRecordParams(source);
        }

        public OpenAppRecordParams[] newArray(int size) {
            return new OpenAppRecordParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Does not call the Parcel-based super constructor, so the base fields come from BaseParam's
     * no-argument constructor.
     */
    public OpenAppRecordParams(String appNo) {
        this.appNo = appNo;
    }
}
