/*
 * Parcelable response with no fields of its own beyond BaseResponse. It shares its simple name
 * with com.dravator.basic.common.base.BaseListResponse, which other responses import explicitly;
 * inside this package that explicit import takes precedence over this class.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * The kinds of practice base a hall or station can be created as.
 */
public class BaseListResponse extends BaseResponse {

    public BaseListResponse() {
    }

    /**
     * Reading is left wholly to BaseResponse, which matches writeToParcel.
     */
    public BaseListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BaseListResponse> CREATOR = new Parcelable.Creator<BaseListResponse>() {
        @Override
        public BaseListResponse createFromParcel(Parcel source) {
            return new BaseListResponse(source);
        }

        @Override
        public BaseListResponse[] newArray(int size) {
            return new BaseListResponse[size];
        }
    };
}
