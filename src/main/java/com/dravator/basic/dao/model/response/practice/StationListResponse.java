/*
 * Wraps a list of StationBean items as a Parcelable. The list goes after the base class state and
 * is rebuilt with StationBean.CREATOR. A null list stays null through the -1 marker that Parcel
 * writes for it.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class StationListResponse extends BaseResponse {

    private List<StationBean> list;

    public List<StationBean> getList() {
        return list;
    }

    public void setList(List<StationBean> list) {
        this.list = list;
    }

    public StationListResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each item is written by StationBean.writeToParcel with no type tag, which is why the
        // reader passes StationBean.CREATOR explicitly.
        dest.writeTypedList(this.list);
    }

    public StationListResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(StationBean.CREATOR);
    }

    public static final Creator<StationListResponse> CREATOR = new Creator<StationListResponse>() {
        @Override
        public StationListResponse createFromParcel(Parcel source) {
            return new StationListResponse(source);
        }

        @Override
        public StationListResponse[] newArray(int size) {
            return new StationListResponse[size];
        }
    };
}
