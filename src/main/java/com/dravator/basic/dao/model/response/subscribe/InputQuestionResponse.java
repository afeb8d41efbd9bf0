/*
 * Adds no fields of its own to BaseResponse, so its Parcel holds exactly what the superclass
 * writes. It has its own CREATOR, so reading from a Parcel gives back an object of this class
 * rather than a plain BaseResponse.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer to a question, message or file sent to a media.
 */
public class InputQuestionResponse extends BaseResponse {

    public InputQuestionResponse() {
    }

    public InputQuestionResponse(Parcel in) {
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

    public static final Parcelable.Creator<InputQuestionResponse> CREATOR = new Parcelable.Creator<InputQuestionResponse>() {
        @Override
        public InputQuestionResponse createFromParcel(Parcel source) {
            return new InputQuestionResponse(source);
        }

        @Override
        public InputQuestionResponse[] newArray(int size) {
            return new InputQuestionResponse[size];
        }
    };
}
