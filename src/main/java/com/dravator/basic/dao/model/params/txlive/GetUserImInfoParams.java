/*
 * Carries a type and a userId for the chat room information request. getMap adds both to the base
 * parameters, and the Parcelable members copy them after the base fields.
 */
package com.dravator.basic.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 获取聊天室信息
 *
 */
public class GetUserImInfoParams extends BaseParam {

    private String type;
    private String userId;

    @Override
    public HashMap<String, String> getMap() {
        // Both values are put as given, null included.
        super.getMap();
        map.put("type", type);
        map.put("userId", userId);
        return map;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is userId then type, the reverse of their order in getMap; the Parcel
        // constructor reads them in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.type);
    }

    public GetUserImInfoParams() {
    }

    public GetUserImInfoParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<GetUserImInfoParams> CREATOR = new Parcelable.Creator<GetUserImInfoParams>() {
        @Override
        public GetUserImInfoParams createFromParcel(Parcel source) {
            return new GetUserImInfoParams(source);
        }

        @Override
        public GetUserImInfoParams[] newArray(int size) {
            return new GetUserImInfoParams[size];
        }
    };
}
