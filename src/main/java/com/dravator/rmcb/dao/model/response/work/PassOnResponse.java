/*
 * Wraps a list of PassOnBean after the fields of BaseResponse so both can pass through a parcel.
 * Writing and the Parcel constructor both handle the parent's data first and then the list.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PassOnResponse extends BaseResponse {

    private List<PassOnBean> list;

    public List<PassOnBean> getList() {
        return list;
    }

    public void setList(List<PassOnBean> list) {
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

    public PassOnResponse() {
    }

    public PassOnResponse(Parcel in) {
        super(in);
        // createTypedArrayList rebuilds each element through PassOnBean.CREATOR. That constructor
        // reads its own BaseResponse fields first, which matches what writeTypedList wrote for
        // each element.
        this.list = in.createTypedArrayList(PassOnBean.CREATOR);
    }

    public static final Parcelable.Creator<PassOnResponse> CREATOR = new Parcelable.Creator<PassOnResponse>() {
        @Override
        public PassOnResponse createFromParcel(Parcel source) {
            return new PassOnResponse(source);
        }

        @Override
        public PassOnResponse[] newArray(int size) {
            return new PassOnResponse[size];
        }
    };
}
