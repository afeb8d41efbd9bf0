/*
 * Carries a list of LeaderBean entries on top of the BaseListResponse fields and parcels the list
 * after the base fields. Reading back is done by the Parcel constructor, which calls super(in)
 * before reading the list, matching the write order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class LeaderListResult extends BaseListResponse {

    private List<LeaderBean> list;

    public LeaderListResult() {
    }

    public List<LeaderBean> getList() {
        return list;
    }

    public void setList(List<LeaderBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList omits class names, so the list must be read back with LeaderBean.CREATOR.
        dest.writeTypedList(this.list);
    }

    public LeaderListResult(Parcel in) {
        super(in);
        // createTypedArrayList returns a new list built from the parcelled entries.
        this.list = in.createTypedArrayList(LeaderBean.CREATOR);
    }

    public static final Parcelable.Creator<LeaderListResult> CREATOR = new Parcelable.Creator<LeaderListResult>() {
        @Override
        public LeaderListResult createFromParcel(Parcel source) {
            return new LeaderListResult(source);
        }

        @Override
        public LeaderListResult[] newArray(int size) {
            return new LeaderListResult[size];
        }
    };
}
