/*
 * Wraps one page of the user's tips as a BaseListResponse plus a list of BurstBean. The base
 * class's fields are parcelled first and the list after them.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

/**
 * One page of the user's news tips.
 */
public class MyBurstResult extends BaseListResponse {

    /**
     * Null until it is set or read; a null list makes the round trip as null.
     */
    private List<BurstBean> list;

    public List<BurstBean> getList() {
        return list;
    }

    public void setList(List<BurstBean> list) {
        this.list = list;
    }

    public MyBurstResult() {
    }

    public MyBurstResult(Parcel in) {
        // The base class reads its share first, matching writeToParcel, which calls super before
        // writing the list.
        super(in);
        this.list = in.createTypedArrayList(BurstBean.CREATOR);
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

    /**
     * Unmarshalling finds this CREATOR by name on the concrete class.
     */
    public static final Parcelable.Creator<MyBurstResult> CREATOR = new Parcelable.Creator<MyBurstResult>() {
        @Override
        public MyBurstResult createFromParcel(Parcel source) {
            return new MyBurstResult(source);
        }

        @Override
        public MyBurstResult[] newArray(int size) {
            return new MyBurstResult[size];
        }
    };
}
