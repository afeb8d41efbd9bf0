/*
 * Adds a single praise count to BaseResponse and parcels it after the parent's data. CREATOR
 * builds instances through the Parcel constructor, which calls super(in) before reading the int so
 * the parent's values are consumed first. An unset count stays 0.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class LivePraiseCountResult extends BaseResponse {
    private int praiseCount;

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The count is the last value written, after everything the parent writes.
        dest.writeInt(this.praiseCount);
    }

    public LivePraiseCountResult() {
    }

    public LivePraiseCountResult(Parcel in) {
        super(in);
        this.praiseCount = in.readInt();
    }

    public static final Parcelable.Creator<LivePraiseCountResult> CREATOR = new Parcelable.Creator<LivePraiseCountResult>() {
        @Override
        public LivePraiseCountResult createFromParcel(Parcel source) {
            return new LivePraiseCountResult(source);
        }

        @Override
        public LivePraiseCountResult[] newArray(int size) {
            return new LivePraiseCountResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
