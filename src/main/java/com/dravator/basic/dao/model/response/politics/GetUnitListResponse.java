/*
 * Wraps a list of UnitBean items on top of the BaseResponse fields and makes the response
 * Parcelable. The base fields are written and read first, then the list, and CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class GetUnitListResponse extends BaseResponse implements Parcelable {

    private List<UnitBean> list;

    public GetUnitListResponse() {
    }

    public List<UnitBean> getList() {
        return list;
    }

    public void setList(List<UnitBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a count of -1, which createTypedArrayList in the constructor
        // turns back into null.
        dest.writeTypedList(this.list);
    }

    public GetUnitListResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(UnitBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetUnitListResponse> CREATOR = new Creator<GetUnitListResponse>() {
        @Override
        public GetUnitListResponse createFromParcel(Parcel source) {
            return new GetUnitListResponse(source);
        }

        @Override
        public GetUnitListResponse[] newArray(int size) {
            return new GetUnitListResponse[size];
        }
    };
}
