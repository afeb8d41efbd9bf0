/*
 * Wraps a list of LastPeriodBean items in a BaseResponse subtype that Android can parcel.
 * writeToParcel writes the base part and then the list, and the Parcel constructor reads them back
 * in that order, rebuilding the items through LastPeriodBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PaperLastPeriodResult extends BaseResponse{

    private List<LastPeriodBean> list;

    public List<LastPeriodBean> getList() {
        return list;
    }

    public void setList(List<LastPeriodBean> list) {
        this.list = list;
    }

    public static final Parcelable.Creator<PaperLastPeriodResult> CREATOR = new Parcelable.Creator<PaperLastPeriodResult>() {

        @Override
        public PaperLastPeriodResult createFromParcel(Parcel source) {
            return new PaperLastPeriodResult(source);
        }

        @Override
        public PaperLastPeriodResult[] newArray(int size) {
            return new PaperLastPeriodResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as count -1 and comes back null, while an empty list comes back
        // as an empty ArrayList.
        dest.writeTypedList(this.list);
    }

    public PaperLastPeriodResult() {
    }

    public PaperLastPeriodResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(LastPeriodBean.CREATOR);
    }
}
