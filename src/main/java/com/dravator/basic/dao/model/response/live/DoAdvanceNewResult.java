/*
 * Carries an untyped message payload and a timestamp through a Parcel after the BaseResponse part.
 * It can be filled either by the Parcel constructor or by calling readFromParcel on an existing
 * object. Both read the payload and then the timestamp, in the order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class DoAdvanceNewResult extends BaseResponse {
    /**
     * Declared as Object, but writeToParcel casts it to Parcelable, so any non-null value must
     * implement Parcelable or writing throws ClassCastException.
     */
    private Object msgObj;

    private long timeStamp;

    public DoAdvanceNewResult() {
    }

    public Object getMsgObj() {
        return msgObj;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The superclass part is read first, so the position matches where writeToParcel put the
        // payload.
        super.readFromParcel(source);
        // Uses the loader of this class, so the payload's class must be reachable through it to be
        // read back.
        msgObj = source.readParcelable(DoAdvanceNewResult.class.getClassLoader());
        timeStamp = source.readLong();
    }

    public void setMsgObj(Object msgObj) {
        this.msgObj = msgObj;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable((Parcelable) this.msgObj, flags);
        dest.writeLong(this.timeStamp);
    }

    public DoAdvanceNewResult(Parcel in) {
        super(in);
        this.msgObj = in.readParcelable(DoAdvanceNewResult.class.getClassLoader());
        this.timeStamp = in.readLong();
    }

    public static final Parcelable.Creator<DoAdvanceNewResult> CREATOR = new Parcelable.Creator<DoAdvanceNewResult>() {
        @Override
        public DoAdvanceNewResult createFromParcel(Parcel source) {
            return new DoAdvanceNewResult(source);
        }

        @Override
        public DoAdvanceNewResult[] newArray(int size) {
            return new DoAdvanceNewResult[size];
        }
    };
}
