/*
 * Wraps a list of StreetBean inside a BaseResponse. The base fields are parcelled first and the
 * typed list after them.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * A list of streets.
 */
public class StreetListResponse extends BaseResponse {

    /**
     * Null until it is set; null makes the round trip as null, and an empty list returns as empty.
     */
    private List<StreetBean> list;

    public List<StreetBean> getList() {
        return list;
    }

    public void setList(List<StreetBean> list) {
        this.list = list;
    }

    public StreetListResponse() {
    }

    public StreetListResponse(Parcel in) {
        super(in);
        // Reads after super(in) and rebuilds each street with StreetBean.CREATOR, including its
        // byte-coded flag.
        this.list = in.createTypedArrayList(StreetBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unmarshalling looks this CREATOR up by name.
     */
    public static final Parcelable.Creator<StreetListResponse> CREATOR = new Parcelable.Creator<StreetListResponse>() {
        @Override
        public StreetListResponse createFromParcel(Parcel source) {
            return new StreetListResponse(source);
        }

        @Override
        public StreetListResponse[] newArray(int size) {
            return new StreetListResponse[size];
        }
    };
}
