/*
 * Carries a list of ActionShowBean items on top of BaseResponse and parcels them. writeToParcel
 * writes the superclass data first, then the list with writeTypedList, and the Parcel constructor
 * reads them back in that same order.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * The results shown after an activity.
 */
public class ActionShowResponse extends BaseResponse {

    private List<ActionShowBean> list;

    public List<ActionShowBean> getList() {
        return list;
    }

    public void setList(List<ActionShowBean> list) {
        this.list = list;
    }

    public ActionShowResponse() {
    }

    public ActionShowResponse(Parcel in) {
        super(in);
        // createTypedArrayList yields null when writeTypedList was given a null list, so getList
        // can return null after a round trip.
        this.list = in.createTypedArrayList(ActionShowBean.CREATOR);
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

    public static final Parcelable.Creator<ActionShowResponse> CREATOR = new Parcelable.Creator<ActionShowResponse>() {
        @Override
        public ActionShowResponse createFromParcel(Parcel source) {
            return new ActionShowResponse(source);
        }

        @Override
        public ActionShowResponse[] newArray(int size) {
            return new ActionShowResponse[size];
        }
    };
}
