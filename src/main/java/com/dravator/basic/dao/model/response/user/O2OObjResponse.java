/*
 * Wraps one O2oUserInfoBean in a BaseResponse and parcels it after the base fields. writeToParcel
 * hands the bean to writeParcelable. The Parcel constructor, called through CREATOR, restores it
 * with readParcelable and the bean's class loader.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class O2OObjResponse extends BaseResponse {

    public static final Parcelable.Creator<O2OObjResponse> CREATOR = new Parcelable.Creator<O2OObjResponse>() {
        @Override
        public O2OObjResponse createFromParcel(Parcel source)
        {
            return new O2OObjResponse(source);
        }

        @Override
        public O2OObjResponse[] newArray(int size)
        {
            return new O2OObjResponse[size];
        }
    };
    private O2oUserInfoBean obj;

    public O2OObjResponse() {
    }

    public O2oUserInfoBean getObj() {
        return obj;
    }

    public void setObj(O2oUserInfoBean obj) {
        this.obj = obj;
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
        dest.writeParcelable(this.obj, flags);
    }

    public O2OObjResponse(Parcel in)
    {
        super(in);
        // Returns null when a null obj was written; otherwise the bean's CREATOR rebuilds it from
        // its 25 fields.
        this.obj = in.readParcelable(O2oUserInfoBean.class.getClassLoader());
    }
}
