/*
 * Wraps a list of SubscribeBean items on top of the list-response base state and carries both
 * through a Parcel. writeToParcel writes the base state and then the typed list. The Parcel
 * constructor reads them back in the same order and rebuilds each item with SubscribeBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class SubscribeRecommendListResult extends BaseListResponse {

    private List<SubscribeBean> list;

    public SubscribeRecommendListResult() {
    }

    public List<SubscribeBean> getList() {
        return list;
    }

    public void setList(List<SubscribeBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList calls each item's own writeToParcel; a null list is written as a marker
        // and comes back as null.
        dest.writeTypedList(this.list);
    }

    public SubscribeRecommendListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(SubscribeBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SubscribeRecommendListResult> CREATOR = new Parcelable
            .Creator<SubscribeRecommendListResult>() {
        @Override
        public SubscribeRecommendListResult createFromParcel(Parcel source) {
            return new SubscribeRecommendListResult(source);
        }

        @Override
        public SubscribeRecommendListResult[] newArray(int size) {
            return new SubscribeRecommendListResult[size];
        }
    };

}
