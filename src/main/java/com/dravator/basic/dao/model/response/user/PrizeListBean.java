/*
 * Holds a list of PrizeListData entries on top of BaseListResponse and parcels it: the base fields
 * first, then the typed list, rebuilt on read with PrizeListData.CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class PrizeListBean extends BaseListResponse {
    private List<PrizeListData> list;

    public List<PrizeListData> getList() {
        return list;
    }

    public void setList(List<PrizeListData> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list round-trips as null and an empty one as an empty ArrayList; the elements use
        // PrizeListData's own parcel format.
        dest.writeTypedList(this.list);
    }

    public PrizeListBean() {
    }

    public PrizeListBean(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(PrizeListData.CREATOR);
    }

    public static final Parcelable.Creator<PrizeListBean> CREATOR = new Parcelable.Creator<PrizeListBean>() {
        @Override
        public PrizeListBean createFromParcel(Parcel source) {
            return new PrizeListBean(source);
        }

        @Override
        public PrizeListBean[] newArray(int size) {
            return new PrizeListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
