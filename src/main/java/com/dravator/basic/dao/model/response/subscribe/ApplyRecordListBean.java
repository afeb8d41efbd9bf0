/*
 * Carries a list of ApplyRecordBean records along with the fields inherited from BaseResponse, and
 * moves it through an Android Parcel. A new instance can come from the Parcel constructor through
 * CREATOR, or an existing one can be refilled with readFromParcel. Both read the base fields first
 * and then the list, as writeToParcel writes them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ApplyRecordListBean extends BaseResponse {

    private List<ApplyRecordBean> list;

    public List<ApplyRecordBean> getList() {
        return list;
    }

    /**
     * Like the constructor, this override reads the base fields first and then the list, matching
     * the order that writeToParcel writes.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.list = source.createTypedArrayList(ApplyRecordBean.CREATOR);
    }

    public void setList(List<ApplyRecordBean> list) {
        this.list = list;
    }

    public ApplyRecordListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list is written without per-item class names, so both readers rely on
        // ApplyRecordBean.CREATOR to rebuild each record.
        dest.writeTypedList(this.list);
    }

    public ApplyRecordListBean(Parcel in) {
        super(in);
        // Builds a new list, or null if null was written, using the Parcel constructor of
        // ApplyRecordBean for each entry.
        this.list = in.createTypedArrayList(ApplyRecordBean.CREATOR);
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild the response; it
     * always builds a new instance and never calls readFromParcel.
     */
    public static final Parcelable.Creator<ApplyRecordListBean> CREATOR = new Parcelable.Creator<ApplyRecordListBean>() {
        @Override
        public ApplyRecordListBean createFromParcel(Parcel source) {
            return new ApplyRecordListBean(source);
        }

        @Override
        public ApplyRecordListBean[] newArray(int size) {
            return new ApplyRecordListBean[size];
        }
    };
}
