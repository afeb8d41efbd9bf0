/*
 * Extends BaseResponse with the uploaded image address and parcels it after the base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Address of the head image just uploaded.
 */
public class UploadHeadImgResult extends BaseResponse {

    /**
     * Null until it is set or unparcelled; writeString and readString keep null as null.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public UploadHeadImgResult() {
    }

    public UploadHeadImgResult(Parcel in) {
        // super(in) must run first because writeToParcel writes the base fields before url;
        // reading url first would consume a base field's bytes.
        super(in);
        this.url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the Parcel.
        return 0;
    }

    public static final Parcelable.Creator<UploadHeadImgResult> CREATOR = new Parcelable.Creator<UploadHeadImgResult>() {
        @Override
        public UploadHeadImgResult createFromParcel(Parcel source) {
            return new UploadHeadImgResult(source);
        }

        @Override
        public UploadHeadImgResult[] newArray(int size) {
            return new UploadHeadImgResult[size];
        }
    };
}
