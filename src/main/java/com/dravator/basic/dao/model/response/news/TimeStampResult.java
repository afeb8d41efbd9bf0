/*
 * Wraps a single long timestamp on top of BaseResponse. It writes the timestamp to a Parcel after
 * the base fields, and the Parcel constructor reads the base fields through super(in) and then the
 * long, in the same order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class TimeStampResult extends BaseResponse {
    public static final Parcelable.Creator<TimeStampResult> CREATOR = new Parcelable.Creator<TimeStampResult>() {
        public TimeStampResult createFromParcel(Parcel source) {
            return new TimeStampResult(source);
        }

        public TimeStampResult[] newArray(int size) {
            return new TimeStampResult[size];
        }
    };
    private long timestamp;

    public TimeStampResult() {
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must follow the base data, because the reader takes this long only after super(in) has
        // consumed the base fields.
        dest.writeLong(this.timestamp);
    }

    public TimeStampResult(Parcel in) {
        super(in);
        this.timestamp = in.readLong();
    }

    public int describeContents() {
        return 0;
    }
}
