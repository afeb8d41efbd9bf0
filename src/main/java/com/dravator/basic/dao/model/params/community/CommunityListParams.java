/*
 * Holds the request values for a paged list under one child plate. The childPlateId field is sent
 * under the key "plateId", and the paging values are strings passed through as given. The Parcel
 * carries childPlateId, pageNum and pageSize after the base fields, in that order.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommunityListParams extends BaseParam {

    private String childPlateId;
    private String pageNum;
    private String pageSize;

    public CommunityListParams() {
    }

    public String getChildPlateId() {
        return childPlateId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The map key is "plateId", not the field name. Code that reads the map must look up
        // "plateId" to find childPlateId.
        map.put("plateId", childPlateId);
        // The paging strings are copied unchanged, with no numeric check. setPageNum("1") sends
        // "1", and an unset value is put as null.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return map;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setChildPlateId(String childPlateId) {
        this.childPlateId = childPlateId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order here (childPlateId, pageNum, pageSize) is the order the Parcel
        // constructor reads back, so both must stay aligned.
        dest.writeString(this.childPlateId);
        dest.writeString(this.pageNum);
        dest.writeString(this.pageSize);
    }

    public CommunityListParams(Parcel in) {
        super(in);
        this.childPlateId = in.readString();
        this.pageNum = in.readString();
        this.pageSize = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommunityListParams> CREATOR = new Parcelable.Creator<CommunityListParams>() {
        @Override
        public CommunityListParams createFromParcel(Parcel source) {
            return new CommunityListParams(source);
        }

        @Override
        public CommunityListParams[] newArray(int size) {
            return new CommunityListParams[size];
        }
    };
}
