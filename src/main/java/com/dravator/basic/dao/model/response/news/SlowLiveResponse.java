/*
 * Carries a single string payload on top of BaseResponse and parcels it after the base fields.
 * There is no no-argument constructor and no readFromParcel override here, so data is filled only
 * by the Parcel constructor, which CREATOR uses.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class SlowLiveResponse extends BaseResponse {
    private String data;

   public SlowLiveResponse(Parcel parcel) {
        super(parcel);
        // Reads data after super(parcel) has consumed the base part, matching the order in
        // writeToParcel.
        data =parcel.readString();
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SlowLiveResponse> CREATOR = new Creator<SlowLiveResponse>() {
        @Override
        public SlowLiveResponse createFromParcel(Parcel in) {
            return new SlowLiveResponse(in);
        }

        @Override
        public SlowLiveResponse[] newArray(int size) {
            return new SlowLiveResponse[size];
        }
    };
}
