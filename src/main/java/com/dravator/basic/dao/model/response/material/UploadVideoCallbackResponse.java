/*
 * Carries one UploadVideoCallbackBean after BaseResponse2's fields across a Parcel; the base
 * constructor consumes the base fields and readParcelable then consumes the bean, so writeToParcel
 * and the Parcel constructor must keep the same order.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse2;

/**
 * Answer to the confirmation of a video upload.
 */
public class UploadVideoCallbackResponse extends BaseResponse2 {

    private UploadVideoCallbackBean data;

    public UploadVideoCallbackBean getData() {
        return data;
    }

    public void setData(UploadVideoCallbackBean data) {
        this.data = data;
    }

    public UploadVideoCallbackResponse() {
    }

    public UploadVideoCallbackResponse(Parcel in) {
        super(in);
        // A data written as null reads back as null, so callers of getData must allow for it.
        this.data = in.readParcelable(UploadVideoCallbackBean.class.getClassLoader());
    }

    /**
     * The flags are passed on to the nested bean so it is written with the same flags as the outer
     * object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UploadVideoCallbackResponse> CREATOR = new Parcelable.Creator<UploadVideoCallbackResponse>() {
        @Override
        public UploadVideoCallbackResponse createFromParcel(Parcel source) {
            return new UploadVideoCallbackResponse(source);
        }

        @Override
        public UploadVideoCallbackResponse[] newArray(int size) {
            return new UploadVideoCallbackResponse[size];
        }
    };
}
