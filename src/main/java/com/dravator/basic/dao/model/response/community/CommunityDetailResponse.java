/*
 * Wraps one CommunityListBean result with the shared BaseResponse fields and carries both through
 * a Parcel. The nested bean is written with writeParcelable, which stores its class name before
 * its data. It is read back with readParcelable using CommunityListBean's class loader, so that
 * class can be found and rebuilt through its CREATOR.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class CommunityDetailResponse extends BaseResponse implements Parcelable {
    private CommunityListBean obj;

    public CommunityListBean getObj() {
        return obj;
    }

    public void setObj(CommunityListBean obj) {
        this.obj = obj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null obj is written as a null marker and comes back as null.
        dest.writeParcelable(this.obj, flags);
    }

    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Same read as the Parcel constructor, applied to an instance that already exists.
        this.obj = source.readParcelable(CommunityListBean.class.getClassLoader());
    }

    public CommunityDetailResponse() {
    }

    public CommunityDetailResponse(Parcel in) {
        super(in);
        this.obj = in.readParcelable(CommunityListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommunityDetailResponse> CREATOR = new Parcelable.Creator<CommunityDetailResponse>() {
        @Override
        public CommunityDetailResponse createFromParcel(Parcel source) {
            return new CommunityDetailResponse(source);
        }

        @Override
        public CommunityDetailResponse[] newArray(int size) {
            return new CommunityDetailResponse[size];
        }
    };
}
