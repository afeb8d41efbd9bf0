/*
 * Parcelable response with no fields of its own: writeToParcel and the Parcel constructor both
 * defer to BaseResponse, so the flattened form is the superclass's alone.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * The answer results of an online activity.
 */
public class ActionResultResponse extends BaseResponse {

    public ActionResultResponse() {
    }

    /**
     * A field added later must be read here after super(in), and written in writeToParcel after
     * the super call, in the same order.
     */
    public ActionResultResponse(Parcel in) {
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

    public static final Parcelable.Creator<ActionResultResponse> CREATOR = new Parcelable.Creator<ActionResultResponse>() {
        @Override
        public ActionResultResponse createFromParcel(Parcel source) {
            return new ActionResultResponse(source);
        }

        @Override
        public ActionResultResponse[] newArray(int size) {
            return new ActionResultResponse[size];
        }
    };
}
