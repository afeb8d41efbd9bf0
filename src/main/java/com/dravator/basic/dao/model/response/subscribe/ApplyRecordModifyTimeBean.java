/*
 * Wraps the time of the last change as one long and moves as a Parcel holding only that value.
 * Nothing here turns it into a date or compares it with the creation time.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Last change time of an application record as the server sends it.
 */
public class ApplyRecordModifyTimeBean implements Parcelable {

    /**
     * Stays 0 until setTime is called or a Parcel supplies a value.
     */
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public ApplyRecordModifyTimeBean() {
    }

    public ApplyRecordModifyTimeBean(Parcel in) {
        // Matches writeToParcel, which writes this one long and nothing more.
        this.time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ApplyRecordModifyTimeBean> CREATOR = new Parcelable.Creator<ApplyRecordModifyTimeBean>() {
        @Override
        public ApplyRecordModifyTimeBean createFromParcel(Parcel source) {
            return new ApplyRecordModifyTimeBean(source);
        }

        @Override
        public ApplyRecordModifyTimeBean[] newArray(int size) {
            return new ApplyRecordModifyTimeBean[size];
        }
    };
}
