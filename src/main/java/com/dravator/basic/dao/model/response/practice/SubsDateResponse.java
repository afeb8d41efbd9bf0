/*
 * Carries a reservation date and a reservation result, both as plain strings, as a Parcelable.
 * After the base class state the date is written before the result, and the Parcel constructor
 * reads them in that order.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class SubsDateResponse extends BaseResponse {

    /**
     * Stored as text; nothing here parses the date or interprets the result.
     */
    private String reservationDate;
    private String reservationResult;

    public String getReservationDate() {
        return reservationDate;
    }

    public String getReservationResult() {
        return reservationResult;
    }

    public void setReservationDate(String reservationDate) {
        this.reservationDate = reservationDate;
    }

    public void setReservationResult(String reservationResult) {
        this.reservationResult = reservationResult;
    }

    public SubsDateResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both fields are strings, so swapping their order on only one side would not fail when
        // read; the two values would simply come back in each other's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.reservationDate);
        dest.writeString(this.reservationResult);
    }

    public SubsDateResponse(Parcel in) {
        super(in);
        this.reservationDate = in.readString();
        this.reservationResult = in.readString();
    }

    public static final Creator<SubsDateResponse> CREATOR = new Creator<SubsDateResponse>() {
        @Override
        public SubsDateResponse createFromParcel(Parcel source) {
            return new SubsDateResponse(source);
        }

        @Override
        public SubsDateResponse[] newArray(int size) {
            return new SubsDateResponse[size];
        }
    };
}
