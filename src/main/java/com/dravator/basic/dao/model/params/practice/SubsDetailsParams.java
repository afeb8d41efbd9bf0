/*
 * Declares no fields, so every request entry and parceled value comes from BaseParam. The Parcel
 * constructor and writeToParcel only call through to it.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Names the reservation whose details are asked for.
 */
public class SubsDetailsParams extends BaseParam {

    public SubsDetailsParams() {
    }

    /**
     * Reads only the base fields, matching writeToParcel, which writes nothing after
     * super.writeToParcel.
     */
    public SubsDetailsParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<SubsDetailsParams> CREATOR = new Parcelable.Creator<SubsDetailsParams>() {
        @Override
        public SubsDetailsParams createFromParcel(Parcel source) {
            return new SubsDetailsParams(source);
        }

        @Override
        public SubsDetailsParams[] newArray(int size) {
            return new SubsDetailsParams[size];
        }
    };
}
