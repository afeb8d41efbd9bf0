/*
 * Wraps an ArrayList of MineFollowBean over the BaseResponse state, and parcels it as a typed list
 * after the superclass data, rebuilding each element through MineFollowBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;

public class MineFollowResponse extends BaseResponse {
    private ArrayList<MineFollowBean> list;

    public MineFollowResponse() {
    }

    public MineFollowResponse(Parcel in) {
        super(in);
        list = in.createTypedArrayList(MineFollowBean.CREATOR);
    }

    public static final Parcelable.Creator<MineFollowResponse> CREATOR = new Parcelable.Creator<MineFollowResponse>() {
        @Override
        public MineFollowResponse createFromParcel(Parcel in) {
            return new MineFollowResponse(in);
        }

        @Override
        public MineFollowResponse[] newArray(int size) {
            return new MineFollowResponse[size];
        }
    };

    public ArrayList<MineFollowBean> getList() {
        // Returns the field itself, which is null when no list was set or when a null list was
        // parceled. Callers get the live list, so changes to it change this object.
        return list;
    }

    public void setList(ArrayList<MineFollowBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
