/*
 * Adds three int counters to BaseResponse and parcels them after the base-class data, so the
 * Parcel constructor calls super(in) first and then reads integral, count and integralCount in
 * that order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class GetInviteInfoResponse extends BaseResponse {

    private int integral;
    private int count;
    private int integralCount;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIntegralCount() {
        return integralCount;
    }

    public void setIntegralCount(int integralCount) {
        this.integralCount = integralCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The three ints follow the base fields in declaration order; since all are ints,
        // reordering just one side raises no error but silently swaps values, e.g. count would
        // land in integral.
        dest.writeInt(this.integral);
        dest.writeInt(this.count);
        dest.writeInt(this.integralCount);
    }

    public GetInviteInfoResponse(Parcel in) {
        super(in);
        this.integral = in.readInt();
        this.count = in.readInt();
        this.integralCount = in.readInt();
    }

    public static final Parcelable.Creator<GetInviteInfoResponse> CREATOR = new Parcelable.Creator<GetInviteInfoResponse>() {
        @Override
        public GetInviteInfoResponse createFromParcel(Parcel source) {
            return new GetInviteInfoResponse(source);
        }

        @Override
        public GetInviteInfoResponse[] newArray(int size) {
            return new GetInviteInfoResponse[size];
        }
    };

    /**
     * A default-built instance has all three counters at 0.
     */
    public GetInviteInfoResponse() {
    }
}
