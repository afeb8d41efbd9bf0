/*
 * Carries one timestamp on top of the shared BaseResponse fields and moves it through Android
 * Parcels. The parent's part always goes first and the long follows. This order is the same in
 * writeToParcel, in the Parcel constructor and in readFromParcel, so a reader stays aligned with
 * what the writer produced.
 */
package com.dravator.basic.dao.model.response.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class SignLogResponse extends BaseResponse implements Parcelable {
    private long timeStamp;


    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This call must stay first, because both readers call the parent's reader before reading
        // the timestamp.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.timeStamp);
    }

    /**
     * Refills an existing instance instead of creating a new one, using the same read order as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.timeStamp = source.readLong();
    }

    public SignLogResponse() {
    }

    public SignLogResponse(Parcel in) {
        super(in);
        this.timeStamp = in.readLong();
    }

    public static final Parcelable.Creator<SignLogResponse> CREATOR = new Parcelable.Creator<SignLogResponse>() {
        @Override
        public SignLogResponse createFromParcel(Parcel source) {
            return new SignLogResponse(source);
        }

        @Override
        public SignLogResponse[] newArray(int size) {
            return new SignLogResponse[size];
        }
    };
}
