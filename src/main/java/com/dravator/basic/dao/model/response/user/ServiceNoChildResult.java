/*
 * Extends BaseResponse with a flat list of ServiceBean and parcels that list after the fields
 * BaseResponse writes.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ServiceNoChildResult extends BaseResponse {

    private List<ServiceBean> list;

    public List<ServiceBean> getList() {
        return list;
    }

    public void setList(List<ServiceBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public ServiceNoChildResult() {
    }

    /**
     * A null list written by writeTypedList comes back null here, not as an empty list.
     */
    public ServiceNoChildResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ServiceBean.CREATOR);
    }

    public static final Parcelable.Creator<ServiceNoChildResult> CREATOR = new Parcelable.Creator<ServiceNoChildResult>() {
        @Override
        public ServiceNoChildResult createFromParcel(Parcel source) {
            return new ServiceNoChildResult(source);
        }

        @Override
        public ServiceNoChildResult[] newArray(int size) {
            return new ServiceNoChildResult[size];
        }
    };
}
