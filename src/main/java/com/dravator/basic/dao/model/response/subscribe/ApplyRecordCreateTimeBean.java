/*
 * Wraps a single long named time and moves as a Parcel that holds only that long. The value is
 * stored and returned as given, with no conversion to a date.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creation time of an application record as the server sends it.
 */
public class ApplyRecordCreateTimeBean implements Parcelable {

    /**
     * 0 when the object was built with the empty constructor and setTime was never called.
     */
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public ApplyRecordCreateTimeBean() {
    }

    public ApplyRecordCreateTimeBean(Parcel in) {
        // Reads the one long that writeToParcel writes, so both sides must keep it as the only
        // value.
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

    public static final Parcelable.Creator<ApplyRecordCreateTimeBean> CREATOR = new Parcelable.Creator<ApplyRecordCreateTimeBean>() {
        @Override
        public ApplyRecordCreateTimeBean createFromParcel(Parcel source) {
            return new ApplyRecordCreateTimeBean(source);
        }

        @Override
        public ApplyRecordCreateTimeBean[] newArray(int size) {
            return new ApplyRecordCreateTimeBean[size];
        }
    };
}
