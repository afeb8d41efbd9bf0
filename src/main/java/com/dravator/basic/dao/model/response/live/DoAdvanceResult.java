/*
 * Adds no fields to BaseResponse and hands all parcelling to the base class, which gives this
 * result its own Parcelable type and CREATOR.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer to booking (or cancelling the booking of) a live.
 */
public class DoAdvanceResult extends BaseResponse {

    public DoAdvanceResult() {
    }

    /**
     * Every byte in the parcel belongs to BaseResponse, so super(in) does all the reading.
     */
    public DoAdvanceResult(Parcel in) {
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

    /**
     * This CREATOR must be declared even though the class adds no fields, because unmarshalling
     * looks it up on the concrete class.
     */
    public static final Parcelable.Creator<DoAdvanceResult> CREATOR = new Parcelable.Creator<DoAdvanceResult>() {
        @Override
        public DoAdvanceResult createFromParcel(Parcel source) {
            return new DoAdvanceResult(source);
        }

        @Override
        public DoAdvanceResult[] newArray(int size) {
            return new DoAdvanceResult[size];
        }
    };
}
