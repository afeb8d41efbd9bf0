package com.dravator.basic.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer to an attachment upload.
 */
public class UploadAccessoryResponse extends BaseResponse {

    public UploadAccessoryResponse() {
    }

    public UploadAccessoryResponse(Parcel in) {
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

    public static final Parcelable.Creator<UploadAccessoryResponse> CREATOR = new Parcelable.Creator<UploadAccessoryResponse>() {
        @Override
        public UploadAccessoryResponse createFromParcel(Parcel source) {
            return new UploadAccessoryResponse(source);
        }

        @Override
        public UploadAccessoryResponse[] newArray(int size) {
            return new UploadAccessoryResponse[size];
        }
    };
}
