/*
 * Builds the request for the list of recharge amounts on top of BaseListParam, adding a
 * client-type entry to the inherited map. The clientType field round-trips through the Parcel
 * after the base fields, while the map always carries the literal "2".
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * 加载充值金额入参
 */
public class RechargePresetParams extends BaseListParam {
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // String.valueOf(2) gives "2" whatever the clientType field holds, so setClientType
        // changes only the parcelled value.
        map.put("clientType",String.valueOf(2));

        return map;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    /**
     * Declared after its accessors, and holds 0 until it is set.
     */
    private int  clientType;



    public RechargePresetParams(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.clientType);
    }

    public RechargePresetParams(Parcel in) {
        super(in);
        this.clientType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RechargePresetParams> CREATOR = new Parcelable.Creator<RechargePresetParams>() {
        @Override
        public RechargePresetParams createFromParcel(Parcel source) {
            return new RechargePresetParams(source);
        }

        @Override
        public RechargePresetParams[] newArray(int size) {
            return new RechargePresetParams[size];
        }
    };
}
