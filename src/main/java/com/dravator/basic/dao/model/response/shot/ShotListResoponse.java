/*
 * Holds one page of shots on top of the paging fields of BaseListResponse and moves as a Parcel,
 * with each shot rebuilt through ShotBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

/**
 * One page of shots.
 */
public class ShotListResoponse extends BaseListResponse {

    private List<ShotBean> list;

    public List<ShotBean> getList() {
        return list;
    }

    public void setList(List<ShotBean> list) {
        this.list = list;
    }

    public ShotListResoponse() {
    }

    public ShotListResoponse(Parcel in) {
        // Reads the inherited paging fields before the list, the order in which writeToParcel
        // writes them.
        super(in);
        this.list = in.createTypedArrayList(ShotBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each shot writes its own BaseResponse part, its fields and its files, so the Parcel
        // grows with every attached file.
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShotListResoponse> CREATOR = new Parcelable.Creator<ShotListResoponse>() {
        @Override
        public ShotListResoponse createFromParcel(Parcel source) {
            return new ShotListResoponse(source);
        }

        @Override
        public ShotListResoponse[] newArray(int size) {
            return new ShotListResoponse[size];
        }
    };
}
