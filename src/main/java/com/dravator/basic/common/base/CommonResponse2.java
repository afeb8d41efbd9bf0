/*
 * Concrete BaseResponse2 that adds no fields. Its CREATOR rebuilds instances through the Parcel
 * constructor, which hands the reading to BaseResponse2 in the order that class writes.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonResponse2 extends BaseResponse2 {

    public CommonResponse2() {
    }

    public CommonResponse2(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates entirely to BaseResponse2, so the parcel layout stays that class's five
        // fields.
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<CommonResponse2> CREATOR = new Parcelable.Creator<CommonResponse2>() {
        @Override
        public CommonResponse2 createFromParcel(Parcel source) {
            return new CommonResponse2(source);
        }

        @Override
        public CommonResponse2[] newArray(int size) {
            return new CommonResponse2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
