/*
 * BaseResponse whose payload is a nested Data object holding one nullable Boolean flag. The
 * response parcels the base fields and then Data as a nested Parcelable. Data writes its flag with
 * writeValue, so a missing flag stays null and is not turned into false.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class VerifyPhoneResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public VerifyPhoneResponse() {
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Data's class loader lets readParcelable resolve Data.CREATOR. A null written by
        // writeToParcel comes back as null.
        data = source.readParcelable(Data.class.getClassLoader());
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order must mirror the reads in readFromParcel and the Parcel constructor: base
        // fields first, then data.
        dest.writeParcelable(data, flags);
    }

    public VerifyPhoneResponse(Parcel in) {
        super(in);
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Parcelable.Creator<VerifyPhoneResponse> CREATOR = new Parcelable.Creator<VerifyPhoneResponse>() {
        @Override
        public VerifyPhoneResponse createFromParcel(Parcel source) {
            return new VerifyPhoneResponse(source);
        }

        @Override
        public VerifyPhoneResponse[] newArray(int size) {
            return new VerifyPhoneResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static nested class, so its CREATOR can be found without an enclosing response instance.
     */
    public static class Data implements Parcelable{

        /**
         * Boxed Boolean, so three states exist: true, false, and null when the field was absent.
         */
        public Boolean verifyed;

        public Boolean getVerifyed() {
            return verifyed;
        }

        public Data() {
        }

        public void readFromParcel(Parcel source) {
            // readValue returns an Object tagged by the type that writeValue recorded, so the cast
            // yields either a Boolean or null.
            verifyed = (Boolean) source.readValue(Boolean.class.getClassLoader());
        }

        public void setVerifyed(Boolean verifyed) {
            this.verifyed = verifyed;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue stores a type tag before the value, which lets a null flag make the round
            // trip; writing a primitive could not represent null.
            dest.writeValue(verifyed);
        }

        public Data(Parcel in) {
            this.verifyed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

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

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
