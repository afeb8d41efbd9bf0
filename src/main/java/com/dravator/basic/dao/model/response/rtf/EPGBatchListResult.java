/*
 * Holds a list of batch results on top of the base response and parcels it as base fields followed
 * by a typed list. writeToParcel, readFromParcel and the Parcel constructor share that order, and
 * each nested element is rebuilt with EPGBatchResult.CREATOR.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class EPGBatchListResult extends BaseResponse {

    private List<EPGBatchResult> list;

    public EPGBatchListResult() {
    }

    public List<EPGBatchResult> getList() {
        return list;
    }

    public void setList(List<EPGBatchResult> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as count -1 and reads back as null, so null and empty stay
        // distinct after unparcelling.
        dest.writeTypedList(this.list);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Replaces the current list with a newly built one rather than appending to it.
        this.list = source.createTypedArrayList(EPGBatchResult.CREATOR);
    }

    public EPGBatchListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(EPGBatchResult.CREATOR);
    }

    public static final Creator<EPGBatchListResult> CREATOR = new Creator<EPGBatchListResult>() {
        @Override
        public EPGBatchListResult createFromParcel(Parcel source) {
            return new EPGBatchListResult(source);
        }

        @Override
        public EPGBatchListResult[] newArray(int size) {
            return new EPGBatchListResult[size];
        }
    };
}
