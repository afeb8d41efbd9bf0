/*
 * Carries the result of a payment-password check, a pass flag and a remaining count, with
 * Parcelable support. It writes the base fields first and then these two, in the order the Parcel
 * constructor reads them.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PaySettingPasswordResponse extends BaseResponse {
    private boolean check;
    private int remainingNum;

    public int getRemainingNum() {
        return remainingNum;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setRemainingNum(int remainingNum) {
        this.remainingNum = remainingNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeInt(this.remainingNum);
    }

    public PaySettingPasswordResponse() {
    }

    public PaySettingPasswordResponse(Parcel in) {
        super(in);
        // Any nonzero byte reads as true, so the 1 or 0 written above round-trips.
        this.check = in.readByte() != 0;
        this.remainingNum = in.readInt();
    }

    public static final Parcelable.Creator<PaySettingPasswordResponse> CREATOR = new Parcelable.Creator<PaySettingPasswordResponse>() {
        @Override
        public PaySettingPasswordResponse createFromParcel(Parcel source) {
            return new PaySettingPasswordResponse(source);
        }

        @Override
        public PaySettingPasswordResponse[] newArray(int size) {
            return new PaySettingPasswordResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
