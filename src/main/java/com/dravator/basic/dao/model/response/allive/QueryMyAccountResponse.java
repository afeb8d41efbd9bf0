/*
 * Holds an account balance on top of the common response fields, and parcels it as a single int
 * after the base class's data.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class QueryMyAccountResponse extends BaseResponse {
    private int balance;

    public QueryMyAccountResponse() {
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel, since the Parcel constructor reads the base fields
        // before balance.
        dest.writeInt(this.balance);
    }

    public QueryMyAccountResponse(Parcel in) {
        super(in);
        // Reads balance last, mirroring the write; the no-arg constructor leaves it at zero.
        this.balance = in.readInt();
    }

    public static final Parcelable.Creator<QueryMyAccountResponse> CREATOR = new Parcelable.Creator<QueryMyAccountResponse>() {
        @Override
        public QueryMyAccountResponse createFromParcel(Parcel source) {
            return new QueryMyAccountResponse(source);
        }

        @Override
        public QueryMyAccountResponse[] newArray(int size) {
            return new QueryMyAccountResponse[size];
        }
    };
}
