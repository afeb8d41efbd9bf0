/*
 * Wraps a list of SubsDateResponse entries on top of BaseResponse and flattens both into a Parcel.
 * The superclass fields go first, then the typed list, and they are read back in the same order.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * The dates the user has reservations on.
 */
public class MySubsDateResponse extends BaseResponse {

    private List<SubsDateResponse> list;

    public List<SubsDateResponse> getList() {
        return list;
    }

    public void setList(List<SubsDateResponse> list) {
        this.list = list;
    }

    public MySubsDateResponse() {
    }

    public MySubsDateResponse(Parcel in) {
        super(in);
        // Uses SubsDateResponse.CREATOR to rebuild each element; a list written as null comes back
        // null, and an empty list comes back as an empty ArrayList.
        this.list = in.createTypedArrayList(SubsDateResponse.CREATOR);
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

    public static final Parcelable.Creator<MySubsDateResponse> CREATOR = new Parcelable.Creator<MySubsDateResponse>() {
        @Override
        public MySubsDateResponse createFromParcel(Parcel source) {
            return new MySubsDateResponse(source);
        }

        @Override
        public MySubsDateResponse[] newArray(int size) {
            return new MySubsDateResponse[size];
        }
    };
}
