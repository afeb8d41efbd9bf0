/*
 * Adds no fields to BaseResponse. The parceling methods only pass the base state through, so the
 * two Parcel paths stay in step as long as the base class's own do.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * The user signature for the live chat.
 */
public class AlLiveUserSigBean extends BaseResponse {

    public AlLiveUserSigBean() {
    }

    public AlLiveUserSigBean(Parcel in) {
        super(in);
    }

    /**
     * Writes only what BaseResponse writes, matching the Parcel constructor's lone super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AlLiveUserSigBean> CREATOR = new Parcelable.Creator<AlLiveUserSigBean>() {
        @Override
        public AlLiveUserSigBean createFromParcel(Parcel source) {
            return new AlLiveUserSigBean(source);
        }

        @Override
        public AlLiveUserSigBean[] newArray(int size) {
            return new AlLiveUserSigBean[size];
        }
    };
}
