/*
 * Wraps a list of StreetGroupBean inside a BaseResponse. The base fields are parcelled first and
 * the typed list after them.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * The street groups.
 */
public class StreetGroupListResponse extends BaseResponse {

    /**
     * Null until it is set; null makes the round trip as null, and an empty list returns as empty.
     */
    private List<StreetGroupBean> list;

    public List<StreetGroupBean> getList() {
        return list;
    }

    public void setList(List<StreetGroupBean> list) {
        this.list = list;
    }

    public StreetGroupListResponse() {
    }

    public StreetGroupListResponse(Parcel in) {
        // super(in) reads the base fields before the list, matching the write order.
        super(in);
        this.list = in.createTypedArrayList(StreetGroupBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the element count and then each group through StreetGroupBean.writeToParcel.
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unmarshalling looks this CREATOR up by name.
     */
    public static final Parcelable.Creator<StreetGroupListResponse> CREATOR = new Parcelable.Creator<StreetGroupListResponse>() {
        @Override
        public StreetGroupListResponse createFromParcel(Parcel source) {
            return new StreetGroupListResponse(source);
        }

        @Override
        public StreetGroupListResponse[] newArray(int size) {
            return new StreetGroupListResponse[size];
        }
    };
}
