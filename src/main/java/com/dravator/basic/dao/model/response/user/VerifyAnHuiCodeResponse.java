/*
 * Wraps a VerifyAnHuiCodeData payload in a BaseResponse. When parcelled, the base fields go first
 * and the payload follows as a nested Parcelable.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class VerifyAnHuiCodeResponse extends BaseResponse {

    private VerifyAnHuiCodeData data;

    public VerifyAnHuiCodeData getData() {
        return data;
    }

    public VerifyAnHuiCodeResponse() {
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // The superclass must consume its own fields first so the read position sits at the nested
        // object. The class loader of VerifyAnHuiCodeData is passed so its CREATOR can be
        // resolved.
        data = source.readParcelable(VerifyAnHuiCodeData.class.getClassLoader());
    }

    public void setData(VerifyAnHuiCodeData data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name before the contents, and a null data is written
        // as a null marker that reads back as null.
        dest.writeParcelable(data, flags);
    }

    public VerifyAnHuiCodeResponse(Parcel in) {
        super(in);
        this.data = in.readParcelable(VerifyAnHuiCodeData.class.getClassLoader());
    }

    public static final Parcelable.Creator<VerifyAnHuiCodeResponse> CREATOR = new Parcelable.Creator<VerifyAnHuiCodeResponse>() {
        @Override
        public VerifyAnHuiCodeResponse createFromParcel(Parcel source) {
            return new VerifyAnHuiCodeResponse(source);
        }

        @Override
        public VerifyAnHuiCodeResponse[] newArray(int size) {
            return new VerifyAnHuiCodeResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
