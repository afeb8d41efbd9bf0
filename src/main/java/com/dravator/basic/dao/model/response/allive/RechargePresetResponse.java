/*
 * Wraps a list of RechargePresetBean entries on top of the shared list-response fields, and
 * parcels them as the base data followed by one typed list.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class RechargePresetResponse extends BaseListResponse {
    private List<RechargePresetBean> list;

    public RechargePresetResponse() {
    }

    public List<RechargePresetBean> getList() {
        return list;
    }

    public void setList(List<RechargePresetBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores the count and then each element through its own writeToParcel, so
        // the element format is decided by RechargePresetBean alone.
        dest.writeTypedList(this.list);
    }

    public RechargePresetResponse(Parcel in) {
        super(in);
        // Each element is rebuilt with RechargePresetBean.CREATOR; a null list written earlier
        // comes back as null.
        this.list = in.createTypedArrayList(RechargePresetBean.CREATOR);
    }

    public static final Parcelable.Creator<RechargePresetResponse> CREATOR = new Parcelable.Creator<RechargePresetResponse>() {
        @Override
        public RechargePresetResponse createFromParcel(Parcel source) {
            return new RechargePresetResponse(source);
        }

        @Override
        public RechargePresetResponse[] newArray(int size) {
            return new RechargePresetResponse[size];
        }
    };
}
