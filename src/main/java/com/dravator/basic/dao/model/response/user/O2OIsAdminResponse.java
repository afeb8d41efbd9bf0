/*
 * Wraps an O2OIsAdminData payload inside a BaseResponse and parcels it after the base fields. The
 * payload is written with writeParcelable, which records its class name before its contents. It is
 * read back with readParcelable, using that class's loader so the matching CREATOR can be found.
 * readFromParcel and the Parcel constructor follow the same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class O2OIsAdminResponse extends BaseResponse {

    public static final Parcelable.Creator<O2OIsAdminResponse> CREATOR = new Parcelable.Creator<O2OIsAdminResponse>() {
        @Override
        public O2OIsAdminResponse createFromParcel(Parcel source)
        {
            return new O2OIsAdminResponse(source);
        }

        @Override
        public O2OIsAdminResponse[] newArray(int size)
        {
            return new O2OIsAdminResponse[size];
        }
    };
    private O2OIsAdminData data;

    public O2OIsAdminResponse() {
    }

    public O2OIsAdminData getData() {
        return data;
    }

    @Override
    public void readFromParcel(Parcel source)
    {
        super.readFromParcel(source);

        // If writeParcelable was given a null data, this returns null.
        this.data = source.readParcelable(O2OIsAdminData.class.getClassLoader());
    }

    public void setData(O2OIsAdminData data) {
        this.data = data;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // Passing flags on gives the nested object the same write flags as this one.
        dest.writeParcelable(this.data, flags);
    }

    public O2OIsAdminResponse(Parcel in)
    {
        super(in);
        this.data = in.readParcelable(O2OIsAdminData.class.getClassLoader());
    }
}
