/*
 * Carries a single int registration flag for a phone number on top of the base response. It
 * parcels it by writing the base fields, then the int, which the Parcel constructor reads back in
 * the same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PhoneRegisterResult extends BaseResponse {
    /**
     * An int rather than a boolean; nothing here limits its values.
     */
    private int isRegister;

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isRegister);
    }

    public PhoneRegisterResult() {
    }

    public PhoneRegisterResult(Parcel in) {
        super(in);
        // Must follow super(in), because the base fields come before it in the parcel.
        this.isRegister = in.readInt();
    }

    public static final Parcelable.Creator<PhoneRegisterResult> CREATOR = new Parcelable.Creator<PhoneRegisterResult>() {
        @Override
        public PhoneRegisterResult createFromParcel(Parcel source) {
            return new PhoneRegisterResult(source);
        }

        @Override
        public PhoneRegisterResult[] newArray(int size) {
            return new PhoneRegisterResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
