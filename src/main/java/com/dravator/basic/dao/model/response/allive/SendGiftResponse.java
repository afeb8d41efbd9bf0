/*
 * Holds a presentType code, a refresh flag and a balance on top of the common response fields, and
 * parcels them in that order after the base data.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class SendGiftResponse extends BaseResponse {
    private int presentType;

    private boolean refresh;

    /**
     * A plain int with no conversion in this class; its zero default cannot be told apart from a
     * real zero.
     */
    private int balance;

    public SendGiftResponse() {
    }

    public int getBalance() {
        return balance;
    }

    public int getPresentType() {
        return presentType;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setPresentType(int presentType) {
        this.presentType = presentType;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.presentType);
        // The flag takes one byte between the two ints, and the reader maps any nonzero byte to
        // true; the slot order int, byte, int must stay the same on both sides.
        dest.writeByte(this.refresh ? (byte) 1 : (byte) 0);
        dest.writeInt(this.balance);
    }

    public SendGiftResponse(Parcel in) {
        // The base fields come off the Parcel first because super.writeToParcel wrote them first.
        super(in);
        this.presentType = in.readInt();
        this.refresh = in.readByte() != 0;
        this.balance = in.readInt();
    }

    public static final Parcelable.Creator<SendGiftResponse> CREATOR = new Parcelable.Creator<SendGiftResponse>() {
        @Override
        public SendGiftResponse createFromParcel(Parcel source) {
            return new SendGiftResponse(source);
        }

        @Override
        public SendGiftResponse[] newArray(int size) {
            return new SendGiftResponse[size];
        }
    };
}
