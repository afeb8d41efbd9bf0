/*
 * Holds one page of program items on top of the paging fields of BaseListResponse, reports whether
 * more pages remain, and moves between components as a Parcel. The Parcel constructor reads the
 * inherited fields first and the list last. writeToParcel writes them in that same order, so the
 * two must change together.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

/**
 * One page of on-demand programs or snippets.
 */
public class VodProgramListResult extends BaseListResponse {

    private List<VodProgramBean> list;

    public List<VodProgramBean> getList() {
        return list;
    }

    public void setList(List<VodProgramBean> list) {
        this.list = list;
    }

    /**
     * No more data once the page just read is the last one.
     */
    public boolean isNoMoreData() {
        // Compares the page just read with the page count: page 3 of 3 gives true, and page 2 of 3
        // gives false.
        return getPageNum() >= getPages();
    }

    public VodProgramListResult() {
    }

    public VodProgramListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(VodProgramBean.CREATOR);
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

    public static final Parcelable.Creator<VodProgramListResult> CREATOR = new Parcelable.Creator<VodProgramListResult>() {
        @Override
        public VodProgramListResult createFromParcel(Parcel source) {
            return new VodProgramListResult(source);
        }

        @Override
        public VodProgramListResult[] newArray(int size) {
            return new VodProgramListResult[size];
        }
    };
}
