/*
 * Concrete BaseResponse with no fields of its own. It supplies the CREATOR, so a parceled
 * CommonResponse is rebuilt through the Parcel constructor, which reads the fields in
 * BaseResponse's order.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonResponse extends BaseResponse{

    public CommonResponse() {
    }

    public CommonResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the inherited fields, matching what the Parcel constructor reads.
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<CommonResponse> CREATOR = new Parcelable.Creator<CommonResponse>() {
        @Override
        public CommonResponse createFromParcel(Parcel source) {
            return new CommonResponse(source);
        }

        @Override
        public CommonResponse[] newArray(int size) {
            return new CommonResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
