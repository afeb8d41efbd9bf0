/*
 * Holds a list of live entries on top of the base response. It parcels the base fields and then
 * the typed list, and the Parcel constructor used by CREATOR reads them back in the same order.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class LiveListResult extends BaseResponse {
    private List<RTFLiveBean> list;

    public LiveListResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<RTFLiveBean> getList() {
        return list;
    }

    public void setList(List<RTFLiveBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the element count and then each RTFLiveBean through its own
        // writeToParcel; a null list is written as -1.
        dest.writeTypedList(list);
    }

    public LiveListResult(Parcel in) {
        super(in);
        // RTFLiveBean.CREATOR rebuilds each element, and a -1 count yields a null list rather than
        // an empty one.
        list = in.createTypedArrayList(RTFLiveBean.CREATOR);
    }

    public static final Creator<LiveListResult> CREATOR = new Creator<LiveListResult>() {
        @Override
        public LiveListResult createFromParcel(Parcel source) {
            return new LiveListResult(source);
        }

        @Override
        public LiveListResult[] newArray(int size) {
            return new LiveListResult[size];
        }
    };
}
