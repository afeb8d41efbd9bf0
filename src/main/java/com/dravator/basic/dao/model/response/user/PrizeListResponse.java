/*
 * Wraps a PrizeListBean payload on top of BaseResponse and makes the pair Parcelable, with the
 * base fields first and the payload after them.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PrizeListResponse extends BaseResponse {

    private PrizeListBean data;

    public PrizeListBean getData() {
        return data;
    }

    public void setData(PrizeListBean data) {
        this.data = data;
    }

    public PrizeListResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its fields first, which matches super(in) running before the
        // payload is read in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public PrizeListResponse(Parcel in) {
        super(in);
        // readParcelable uses PrizeListBean's class loader to resolve the class recorded by
        // writeParcelable. A data value written as null reads back as null.
        this.data = in.readParcelable(PrizeListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrizeListResponse> CREATOR = new Parcelable.Creator<PrizeListResponse>() {
        @Override
        public PrizeListResponse createFromParcel(Parcel source) {
            return new PrizeListResponse(source);
        }

        @Override
        public PrizeListResponse[] newArray(int size) {
            return new PrizeListResponse[size];
        }
    };
}
