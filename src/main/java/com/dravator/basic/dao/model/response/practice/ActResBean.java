/*
 * Parcelable response type that adds no fields of its own, so its parcel holds exactly what
 * BaseResponse writes and reads.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * A practice activity resource of an institute.
 */
public class ActResBean extends BaseResponse {

    public ActResBean() {
    }

    /**
     * Leaves all reading to BaseResponse; any field added here must be read after super(in), in
     * the order that writeToParcel writes it.
     */
    public ActResBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ActResBean> CREATOR = new Parcelable.Creator<ActResBean>() {
        @Override
        public ActResBean createFromParcel(Parcel source) {
            return new ActResBean(source);
        }

        @Override
        public ActResBean[] newArray(int size) {
            return new ActResBean[size];
        }
    };
}
