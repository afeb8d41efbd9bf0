/*
 * Pairs BaseResponse fields with a PushMessageDetail payload held in the public data field. It
 * parcels them base first, then the payload as a nested Parcelable.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PushMessageDetailResponse extends BaseResponse {
    public PushMessageDetail data;

    public PushMessageDetailResponse() {
    }

    public PushMessageDetail getData() {
        return data;
    }

    public void setData(PushMessageDetail data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the base writes first so that super(in) and super.readFromParcel consume
        // their part before data is read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Applies the constructor's logic to an existing instance: base fields first, then the
        // nested object via PushMessageDetail's class loader. A payload written as null reads back
        // as null.
        this.data = source.readParcelable(PushMessageDetail.class.getClassLoader());
    }

    public PushMessageDetailResponse(Parcel in) {
        super(in);
        this.data = in.readParcelable(PushMessageDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<PushMessageDetailResponse> CREATOR = new Parcelable.Creator<PushMessageDetailResponse>() {
        @Override
        public PushMessageDetailResponse createFromParcel(Parcel source) {
            return new PushMessageDetailResponse(source);
        }

        @Override
        public PushMessageDetailResponse[] newArray(int size) {
            return new PushMessageDetailResponse[size];
        }
    };
}
