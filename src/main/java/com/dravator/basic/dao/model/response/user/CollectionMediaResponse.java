/*
 * Passes the collected list through a Parcel. Base-class values come first, then the
 * CollectionMediaBean entries, and the Parcel constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;

/**
 * The collected media contents.
 */
public class CollectionMediaResponse extends BaseResponse {

    private ArrayList<CollectionMediaBean> list;

    public ArrayList<CollectionMediaBean> getList() {
        return list;
    }

    public void setList(ArrayList<CollectionMediaBean> list) {
        this.list = list;
    }

    public CollectionMediaResponse() {
    }

    public CollectionMediaResponse(Parcel in) {
        super(in);
        // createTypedArrayList returns an ArrayList, which fits the field's declared type; a null
        // list stays null.
        this.list = in.createTypedArrayList(CollectionMediaBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each entry is written through CollectionMediaBean.writeToParcel, including its nested
        // MediaBean.
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CollectionMediaResponse> CREATOR = new Parcelable.Creator<CollectionMediaResponse>() {
        @Override
        public CollectionMediaResponse createFromParcel(Parcel source) {
            return new CollectionMediaResponse(source);
        }

        @Override
        public CollectionMediaResponse[] newArray(int size) {
            return new CollectionMediaResponse[size];
        }
    };
}
