/*
 * Wraps two lists of LiveCommentBean, list and data, on top of BaseLiveJsonPath and parcels them
 * after the parent's data. The Parcel constructor reads back in the same order and rebuilds each
 * element through LiveCommentBean.CREATOR. CREATOR routes unparcelling to that constructor.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveCommentListResult extends BaseLiveJsonPath {
    private List<LiveCommentBean> list;
    private List<LiveCommentBean> data;

    public List<LiveCommentBean> getData() {
        return data;
    }

    public List<LiveCommentBean> getList() {
        return list;
    }

    public void setData(List<LiveCommentBean> data) {
        this.data = data;
    }

    public void setList(List<LiveCommentBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as length -1 and read back as null, so null and empty stay
        // distinct. list comes before data on both the write and the read side.
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.data);
    }

    public LiveCommentListResult() {
    }

    public LiveCommentListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(LiveCommentBean.CREATOR);
        this.data = in.createTypedArrayList(LiveCommentBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveCommentListResult> CREATOR = new Parcelable.Creator<LiveCommentListResult>() {
        @Override
        public LiveCommentListResult createFromParcel(Parcel source) {
            return new LiveCommentListResult(source);
        }

        @Override
        public LiveCommentListResult[] newArray(int size) {
            return new LiveCommentListResult[size];
        }
    };
}
