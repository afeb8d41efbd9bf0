/*
 * Adds a list of MySubsHistoryBean to BaseResponse and parcels it after the superclass data. The
 * Parcel constructor reverses this, so both methods must list the same fields in the same order.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * The user's reservations on one date.
 */
public class MySubsHistoryResponse extends BaseResponse {

    private List<MySubsHistoryBean> list;

    public List<MySubsHistoryBean> getList() {
        return list;
    }

    public void setList(List<MySubsHistoryBean> list) {
        this.list = list;
    }

    public MySubsHistoryResponse() {
    }

    public MySubsHistoryResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(MySubsHistoryBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the element count (or -1 for a null list) followed by each
        // element; createTypedArrayList in the constructor expects to find this right after the
        // superclass fields.
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MySubsHistoryResponse> CREATOR = new Parcelable.Creator<MySubsHistoryResponse>() {
        @Override
        public MySubsHistoryResponse createFromParcel(Parcel source) {
            return new MySubsHistoryResponse(source);
        }

        @Override
        public MySubsHistoryResponse[] newArray(int size) {
            return new MySubsHistoryResponse[size];
        }
    };
}
