/*
 * Extends BaseResponse with one nested RealNameAuthenticationBean and parcels both. The base part
 * is written and read first through super, then the bean, so the bean always follows the base
 * fields in the Parcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer holding the real-name authentication page.
 */
public class RealNameAuthenticationResponse extends BaseResponse {

    private RealNameAuthenticationBean obj;

    public RealNameAuthenticationBean getObj() {
        return obj;
    }

    public void setObj(RealNameAuthenticationBean obj) {
        this.obj = obj;
    }

    public RealNameAuthenticationResponse() {
    }

    public RealNameAuthenticationResponse(Parcel in) {
        super(in);
        // readParcelable needs the bean's class loader to find its CREATOR; a null obj written by
        // writeParcelable comes back as null.
        this.obj = in.readParcelable(RealNameAuthenticationBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must come after super.writeToParcel, matching the read order in the Parcel constructor.
        dest.writeParcelable(this.obj, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RealNameAuthenticationResponse> CREATOR = new Parcelable.Creator<RealNameAuthenticationResponse>() {
        @Override
        public RealNameAuthenticationResponse createFromParcel(Parcel source) {
            return new RealNameAuthenticationResponse(source);
        }

        @Override
        public RealNameAuthenticationResponse[] newArray(int size) {
            return new RealNameAuthenticationResponse[size];
        }
    };
}
