/*
 * Adds one PictureBean after BaseResponse2's fields so an upload answer can cross a Parcel, with
 * the parent's part written and read first and data second, an order both sides must keep.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse2;

/**
 * Answer to a picture upload.
 */
public class UploadPictureResponse extends BaseResponse2 {

    private PictureBean data;

    public PictureBean getData() {
        return data;
    }

    public void setData(PictureBean data) {
        this.data = data;
    }

    public UploadPictureResponse() {
    }

    public UploadPictureResponse(Parcel in) {
        super(in);
        // readParcelable uses PictureBean's class loader to resolve the class name stored ahead of
        // the bean and then calls its CREATOR; a data written as null reads back as null.
        this.data = in.readParcelable(PictureBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UploadPictureResponse> CREATOR = new Parcelable.Creator<UploadPictureResponse>() {
        @Override
        public UploadPictureResponse createFromParcel(Parcel source) {
            return new UploadPictureResponse(source);
        }

        @Override
        public UploadPictureResponse[] newArray(int size) {
            return new UploadPictureResponse[size];
        }
    };
}
