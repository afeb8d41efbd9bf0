/*
 * Wraps a list of DispenseRecordBean on top of the fields of BaseResponse and carries both through
 * a parcel. The parent's data is written and read first and the list follows, so the parent and
 * subclass code must agree on that order.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class DispenseRecordResponse extends BaseResponse {

    private List<DispenseRecordBean> list;

    public List<DispenseRecordBean> getList() {
        return list;
    }

    public void setList(List<DispenseRecordBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores the count and then each bean through its own writeToParcel. A null
        // list is written as a marker and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.list);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.list = source.createTypedArrayList(DispenseRecordBean.CREATOR);
    }

    public DispenseRecordResponse() {
    }

    public DispenseRecordResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(DispenseRecordBean.CREATOR);
    }

    public static final Parcelable.Creator<DispenseRecordResponse> CREATOR = new Parcelable.Creator<DispenseRecordResponse>() {
        @Override
        public DispenseRecordResponse createFromParcel(Parcel source) {
            return new DispenseRecordResponse(source);
        }

        @Override
        public DispenseRecordResponse[] newArray(int size) {
            return new DispenseRecordResponse[size];
        }
    };
}
