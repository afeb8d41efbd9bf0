/*
 * Carries one server flag saying whether the survey has been submitted, and moves it across
 * Android parcels by writing the base response fields first and then the flag.
 */
package com.dravator.basic.dao.model.response.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 类描述：验证直播的调查问卷
 */
public class CheckLiveCodeResponse extends BaseResponse implements Parcelable {

    //data : false

    private boolean data;
//是否已提交问卷,false: 未做问卷，true:已做问卷

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public static final Creator<CheckLiveCodeResponse> CREATOR = new Creator<CheckLiveCodeResponse>() {
        @Override
        public CheckLiveCodeResponse createFromParcel(Parcel in) {
            return new CheckLiveCodeResponse(in);
        }

        @Override
        public CheckLiveCodeResponse[] newArray(int size) {
            return new CheckLiveCodeResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is stored as a byte here, so true is written as 1 and false as 0.
        dest.writeByte((byte) (this.data ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CheckLiveCodeResponse(Parcel parcel) {
        super(parcel);
        // Reads the byte after the base fields, matching the write order; any nonzero value
        // becomes true.
        this.data = parcel.readByte() != 0;
    }
}
