/*
 * Adds three long values to the BaseResponse fields and passes them through a Parcel after the
 * base fields.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class NewsVersionResponse  extends BaseResponse {
    private long c;
    private long s;
    private long l;

    public NewsVersionResponse() {
    }

    public long getC() {
        return c;
    }

    public long getL() {
        return l;
    }

    public long getS() {
        return s;
    }

    public void setC(long c) {
        this.c = c;
    }

    public void setL(long l) {
        this.l = l;
    }

    public void setS(long s) {
        this.s = s;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel order is c, s, l, which differs from the c, l, s order of the accessors; the
        // Parcel constructor must read in the write order or s and l would swap.
        dest.writeLong(this.c);
        dest.writeLong(this.s);
        dest.writeLong(this.l);
    }

    /**
     * Calls super(in) first because the base fields precede the three longs in the Parcel.
     */
    public NewsVersionResponse(Parcel in) {
        super(in);
        this.c = in.readLong();
        this.s = in.readLong();
        this.l = in.readLong();
    }

    public static final Parcelable.Creator<NewsVersionResponse> CREATOR = new Parcelable.Creator<NewsVersionResponse>() {
        @Override
        public NewsVersionResponse createFromParcel(Parcel source) {
            return new NewsVersionResponse(source);
        }

        @Override
        public NewsVersionResponse[] newArray(int size) {
            return new NewsVersionResponse[size];
        }
    };
}
