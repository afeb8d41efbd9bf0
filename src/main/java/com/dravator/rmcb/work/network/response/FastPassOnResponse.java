/*
 * BaseResponse carrying a list of FastPassOnBean records. When parceled, the parent's fields go
 * first and the list after them, and the Parcel constructor reads back in that order.
 */
package com.dravator.rmcb.work.network.response;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class FastPassOnResponse extends BaseResponse {

    private List<FastPassOnBean> list;

    public FastPassOnResponse() {
    }

    public List<FastPassOnBean> getList() {
        return list;
    }

    public void setList(List<FastPassOnBean> list) {
        this.list = list;
    }


    public FastPassOnResponse(Parcel in) {
        super(in);
        // createTypedArrayList reads the count written by writeTypedList and builds each element
        // through FastPassOnBean.CREATOR; a list that was null when written comes back as null.
        list = in.createTypedArrayList(FastPassOnBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FastPassOnResponse> CREATOR = new Creator<FastPassOnResponse>() {
        @Override
        public FastPassOnResponse createFromParcel(Parcel in) {
            return new FastPassOnResponse(in);
        }

        @Override
        public FastPassOnResponse[] newArray(int size) {
            return new FastPassOnResponse[size];
        }
    };
}
