/*
 * Holds a single code value for a group-list request and supports Parcel transport. getMap writes
 * code into the inherited map before it calls the base getMap, then returns what the base method
 * returns. The parcel stores code right after the base fields.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;


public class GetGroupListByCodeParams extends BaseParam {

    private String code;


    public GetGroupListByCodeParams() {
    }

    public String getCode() {
        return code;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("code", code);
        return super.getMap();
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
    }

    public GetGroupListByCodeParams(Parcel in) {
        // Reads the base fields, then code, matching writeToParcel.
        super(in);
        this.code = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetGroupListByCodeParams> CREATOR = new Parcelable.Creator<GetGroupListByCodeParams>() {
        @Override
        public GetGroupListByCodeParams createFromParcel(Parcel source) {
            return new GetGroupListByCodeParams(source);
        }

        @Override
        public GetGroupListByCodeParams[] newArray(int size) {
            return new GetGroupListByCodeParams[size];
        }
    };


}
