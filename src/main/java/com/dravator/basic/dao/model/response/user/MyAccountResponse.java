/*
 * Extends BaseResponse with an int balance and parcels it after the base fields. writeToParcel
 * writes the superclass fields and then balance. The Parcel constructor, invoked through CREATOR,
 * reads them in the same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class MyAccountResponse extends BaseResponse {

    public static final Parcelable.Creator<MyAccountResponse> CREATOR = new Parcelable.Creator<MyAccountResponse>() {
        @Override
        public MyAccountResponse createFromParcel(Parcel source)
        {
            return new MyAccountResponse(source);
        }

        @Override
        public MyAccountResponse[] newArray(int size)
        {
            return new MyAccountResponse[size];
        }
    };
    /**
     * 余额
     */
    private int balance;

    public MyAccountResponse() {
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Base fields go first so that the constructor's super(in) can read them before balance.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.balance);
    }

    /**
     * Reads balance last, mirroring writeToParcel.
     */
    public MyAccountResponse(Parcel in)
    {
        super(in);
        this.balance = in.readInt();
    }
}
