/*
 * Wraps a nested Data object holding a single canVerify value in a response that extends
 * BaseResponse and can travel in a Parcel. The outer class writes the BaseResponse part and then
 * Data as a nested Parcelable. Both the Parcel constructor and readFromParcel read them back in
 * that order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class CheckOprPermResponse extends BaseResponse {

    private Data data;

    public CheckOprPermResponse() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        // readParcelable finds the concrete class from the name that writeParcelable wrote, so it
        // is given Data's class loader to load that class.
        this.data = (Data) parcel.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.data, i);
    }

    public CheckOprPermResponse(Parcel parcel) {
        super(parcel);
        this.data = (Data) parcel.readParcelable(Data.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckOprPermResponse> CREATOR = new Parcelable.Creator<CheckOprPermResponse>() {

        @Override
        public CheckOprPermResponse createFromParcel(Parcel source) {
            return new CheckOprPermResponse(source);
        }

        @Override
        public CheckOprPermResponse[] newArray(int size) {
            return new CheckOprPermResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Data parcels only canVerify, as an int. Its Parcel constructor and readFromParcel read that
     * one int the same way, so a second field would have to be added to writeToParcel and to both
     * readers.
     */
    public static class Data implements Parcelable {

        public int canVerify;

        public int getCanVerify() {
            return canVerify;
        }

        public void setCanVerify(int canVerify) {
            this.canVerify = canVerify;
        }

        public void readFromParcel(Parcel parcel) {
            this.canVerify = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.canVerify);
        }

        public Data(Parcel parcel) {
            this.canVerify = parcel.readInt();
        }

        public Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readParcelable in the outer class uses this creator when it rebuilds Data.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {

            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

}
