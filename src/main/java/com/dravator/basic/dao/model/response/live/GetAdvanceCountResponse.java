/*
 * Adds no fields of its own to BaseResponse; parcel reading and writing go straight to the base
 * class.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * How many lives the user has booked.
 */
public class GetAdvanceCountResponse extends BaseResponse {

    public GetAdvanceCountResponse() {
    }

    /**
     * super(in) reads everything, since this class writes nothing beyond the base fields.
     */
    public GetAdvanceCountResponse(Parcel in) {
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
     * Declared on this class because unmarshalling looks up CREATOR on the concrete type, not on
     * BaseResponse.
     */
    public static final Parcelable.Creator<GetAdvanceCountResponse> CREATOR = new Parcelable.Creator<GetAdvanceCountResponse>() {
        @Override
        public GetAdvanceCountResponse createFromParcel(Parcel source) {
            return new GetAdvanceCountResponse(source);
        }

        @Override
        public GetAdvanceCountResponse[] newArray(int size) {
            return new GetAdvanceCountResponse[size];
        }
    };
}
