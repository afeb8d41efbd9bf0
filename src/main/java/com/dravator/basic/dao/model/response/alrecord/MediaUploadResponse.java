/*
 * A response that wraps one MediaUploadDataResponse on top of BaseResponse and sends it through
 * Android Parcels. The nested object is written with writeParcelable, which records its class name
 * before its fields. Readers must therefore use readParcelable with a class loader that can find
 * MediaUploadDataResponse.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class MediaUploadResponse extends BaseResponse implements Parcelable {
    private MediaUploadDataResponse data;

    public MediaUploadResponse() {
    }

    public MediaUploadDataResponse getData() {
        return data;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.data = source.readParcelable(MediaUploadDataResponse.class.getClassLoader());
    }

    public void setData(MediaUploadDataResponse data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null data object is allowed: writeParcelable records it as null, and readParcelable
        // returns null for it.
        dest.writeParcelable(this.data, flags);
    }

    public MediaUploadResponse(Parcel in) {
        super(in);
        // This is the same read as in readFromParcel. Both must come after super's read so that
        // the parent's data is consumed first.
        this.data = in.readParcelable(MediaUploadDataResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<MediaUploadResponse> CREATOR = new Parcelable.Creator<MediaUploadResponse>() {
        @Override
        public MediaUploadResponse createFromParcel(Parcel source) {
            return new MediaUploadResponse(source);
        }

        @Override
        public MediaUploadResponse[] newArray(int size) {
            return new MediaUploadResponse[size];
        }
    };
}
