/*
 * Adds a list of LiveReportBean entries to the fields of BaseLiveJsonPath and parcels the list
 * after the parent state.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveReportListJsonPathResult extends BaseLiveJsonPath {


    private List<LiveReportBean> list;

    public List<LiveReportBean> getList() {
        return list;
    }

    public void setList(List<LiveReportBean> list) {
        this.list = list;
    }

    public LiveReportListJsonPathResult() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent state is written first and the list after it. The Parcel constructor calls
        // super(in) before reading the list, so the two orders must stay in step.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public LiveReportListJsonPathResult(Parcel in) {
        super(in);
        // Each element is rebuilt through LiveReportBean.CREATOR; a list written as null comes
        // back null rather than empty.
        this.list = in.createTypedArrayList(LiveReportBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveReportListJsonPathResult> CREATOR = new Parcelable.Creator<LiveReportListJsonPathResult>() {
        @Override
        public LiveReportListJsonPathResult createFromParcel(Parcel source) {
            return new LiveReportListJsonPathResult(source);
        }

        @Override
        public LiveReportListJsonPathResult[] newArray(int size) {
            return new LiveReportListJsonPathResult[size];
        }
    };

}
