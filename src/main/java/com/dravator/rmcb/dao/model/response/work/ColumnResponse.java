/*
 * Response wrapper that adds a list of ColumnBean trees to the base response fields. The base data
 * is parceled first and the list after it, and both reading paths follow that order.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ColumnResponse extends BaseResponse {
    private List<ColumnBean> list;

    public List<ColumnBean> getList() {
        return list;
    }

    public void setList(List<ColumnBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each element is written with its whole subtree of child columns, since ColumnBean
        // parcels its children recursively.
        dest.writeTypedList(this.list);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // A null list written above is read back as null rather than as an empty list.
        this.list = source.createTypedArrayList(ColumnBean.CREATOR);
    }

    public ColumnResponse() {
    }

    public ColumnResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ColumnBean.CREATOR);
    }

    public static final Parcelable.Creator<ColumnResponse> CREATOR = new Parcelable.Creator<ColumnResponse>() {
        @Override
        public ColumnResponse createFromParcel(Parcel source) {
            return new ColumnResponse(source);
        }

        @Override
        public ColumnResponse[] newArray(int size) {
            return new ColumnResponse[size];
        }
    };
}
