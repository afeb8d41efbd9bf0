/*
 * Holds one page of left messages on top of the paging fields of BaseListResponse and moves as a
 * Parcel, with each message rebuilt through LeaveMessageBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.ArrayList;

/**
 * One page of the messages left to a media.
 */
public class LeaveMessageResponse extends BaseListResponse {

    /**
     * Typed as ArrayList rather than List because that is the type createTypedArrayList returns,
     * so the Parcel constructor can assign the result directly.
     */
    private ArrayList<LeaveMessageBean> list;

    public ArrayList<LeaveMessageBean> getList() {
        return list;
    }

    public void setList(ArrayList<LeaveMessageBean> list) {
        this.list = list;
    }

    public LeaveMessageResponse() {
    }

    public LeaveMessageResponse(Parcel in) {
        super(in);
        // A null list written by writeToParcel reads back as null, so getList can return null
        // after a Parcel round trip.
        this.list = in.createTypedArrayList(LeaveMessageBean.CREATOR);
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

    public static final Parcelable.Creator<LeaveMessageResponse> CREATOR = new Parcelable.Creator<LeaveMessageResponse>() {
        @Override
        public LeaveMessageResponse createFromParcel(Parcel source) {
            return new LeaveMessageResponse(source);
        }

        @Override
        public LeaveMessageResponse[] newArray(int size) {
            return new LeaveMessageResponse[size];
        }
    };
}
