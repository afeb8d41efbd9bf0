/*
 * Carries a server response whose payload is a list of CollectionBean items, layered on
 * BaseResponse. writeToParcel and the Parcel constructor handle the base fields first and then the
 * typed list, so both must keep that sequence.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;

public class CollectionResponse extends BaseResponse {

    private ArrayList<CollectionBean> list;

    public ArrayList<CollectionBean> getList() {
        return list;
    }

    public void setList(ArrayList<CollectionBean> list) {
        this.list = list;
    }

    public CollectionResponse() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeTypedList(list);
    }

    public CollectionResponse(Parcel in) {
        super(in);
        // Each element is rebuilt through CollectionBean.CREATOR; a list written as null comes
        // back null, not empty.
        list = in.createTypedArrayList(CollectionBean.CREATOR);
    }

    public static final Creator<CollectionResponse> CREATOR = new Creator<CollectionResponse>() {

        @Override
        public CollectionResponse createFromParcel(Parcel parcel) {
            return new CollectionResponse(parcel);
        }

        @Override
        public CollectionResponse[] newArray(int i) {
            return new CollectionResponse[i];
        }
    };
}
