/*
 * Wraps the list of live channels in a BaseResponse. Parceling writes the base response state,
 * then the list as a typed list, and reads them back in the same order using
 * LiveChannelListBean.CREATOR for each element.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;

/**
 * The channels of the full-screen live page.
 */
public class LiveChannelListResult extends BaseResponse {

    private ArrayList<LiveChannelListBean> list;

    public ArrayList<LiveChannelListBean> getList() {
        return list;
    }

    public void setList(ArrayList<LiveChannelListBean> list) {
        this.list = list;
    }

    public LiveChannelListResult() {
    }

    /**
     * createTypedArrayList returns a new ArrayList, or null if a null list was written, so callers
     * of getList() must handle null.
     */
    public LiveChannelListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(LiveChannelListBean.CREATOR);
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

    public static final Parcelable.Creator<LiveChannelListResult> CREATOR = new Parcelable.Creator<LiveChannelListResult>() {
        @Override
        public LiveChannelListResult createFromParcel(Parcel source) {
            return new LiveChannelListResult(source);
        }

        @Override
        public LiveChannelListResult[] newArray(int size) {
            return new LiveChannelListResult[size];
        }
    };
}
