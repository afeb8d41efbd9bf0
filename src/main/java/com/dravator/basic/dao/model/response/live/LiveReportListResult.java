/*
 * Holds two lists of LiveReportBean, named list and data, beside the BaseLiveJsonPath fields, and
 * parcels both lists after the parent state.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveReportListResult extends BaseLiveJsonPath {

    /**
     * The two lists are kept separately; nothing in this class merges them or prefers one over the
     * other.
     */
    private List<LiveReportBean> data;

    private List<LiveReportBean> list;

    public List<LiveReportBean> getData() {
        return data;
    }

    public List<LiveReportBean> getList() {
        return list;
    }

    public void setData(List<LiveReportBean> data) {
        this.data = data;
    }

    public void setList(List<LiveReportBean> list) {
        this.list = list;
    }

    public LiveReportListResult() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // list is written before data and read back in the same order. Both lists share one
        // element type, so swapping one side would silently exchange their contents instead of
        // failing.
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.data);
    }

    public LiveReportListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(LiveReportBean.CREATOR);
        this.data = in.createTypedArrayList(LiveReportBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveReportListResult> CREATOR = new Parcelable.Creator<LiveReportListResult>() {
        @Override
        public LiveReportListResult createFromParcel(Parcel source) {
            return new LiveReportListResult(source);
        }

        @Override
        public LiveReportListResult[] newArray(int size) {
            return new LiveReportListResult[size];
        }
    };
}
