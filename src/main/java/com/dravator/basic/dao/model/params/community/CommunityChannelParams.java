/*
 * Holds a plate id and an optional pCode. getMap always maps plateId but adds pCode only when it
 * is non-empty, while the Parcel always carries both, plateId first.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommunityChannelParams extends BaseParam {

    private String plateId;
    private String pCode;

    public CommunityChannelParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("plateId",plateId);
        // A null or empty pCode leaves the key out of the map entirely. For example, plateId "5"
        // with no pCode yields only plateId=5 beyond the base entries.
        if (!TextUtils.isEmpty(pCode))
            map.put("pCode",pCode);
        return map;
    }

    public String getPlateId() {
        return plateId;
    }

    public String getpCode() {
        return pCode;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // pCode is written whether or not it is empty, so the empty check only happens in getMap.
        dest.writeString(this.plateId);
        dest.writeString(this.pCode);
    }

    public CommunityChannelParams(Parcel in) {
        super(in);
        this.plateId = in.readString();
        this.pCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommunityChannelParams> CREATOR = new Parcelable.Creator<CommunityChannelParams>() {
        @Override
        public CommunityChannelParams createFromParcel(Parcel source) {
            return new CommunityChannelParams(source);
        }

        @Override
        public CommunityChannelParams[] newArray(int size) {
            return new CommunityChannelParams[size];
        }
    };
}
