/*
 * Holds a sign-in state code and time from the server and parcels them after the base response
 * fields, the int first and then the string.
 */
package com.dravator.basic.dao.model.response.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 类描述：签到状态
 */
public class SignStateResponse extends BaseResponse implements Parcelable {

    //签到状态 0=未开始，1=进行中，2=未签到，3=已签到，4=迟到，5=早退，6=缺勤，7签退，8未签退，9迟到并签退
    private int signState;
    //签到时间
    private String signTime;


    /**
     * Lets callers build a state locally without a parcel; there is no range check, so an int
     * outside the listed codes is kept as is.
     */
    public SignStateResponse(int signState, String signTime) {
        this.signState = signState;
        this.signTime = signTime;
    }

    public int getSignState() {
        return signState;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignState(int signState) {
        this.signState = signState;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public static final Creator<SignStateResponse> CREATOR = new Creator<SignStateResponse>() {
        @Override
        public SignStateResponse createFromParcel(Parcel in) {
            return new SignStateResponse(in);
        }

        @Override
        public SignStateResponse[] newArray(int size) {
            return new SignStateResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.signState);
        dest.writeString(this.signTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SignStateResponse(Parcel parcel) {
        super(parcel);

        // The order must stay int then string to match writeToParcel; swapping them would misread
        // the parcel.
        this.signState = parcel.readInt();
        this.signTime = parcel.readString();
    }
}
