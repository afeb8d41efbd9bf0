/*
 * Holds one recharge option's mInteger, mPrice, mGiveInteger and id values plus a select flag, and
 * copies all five fields through a Parcel in one fixed order so the option survives being passed
 * between Android components.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeBean implements Parcelable {
    private int mInteger;
    private int mPrice;
    /**
     * Included in the parcel, so a copied option keeps its selected state.
     */
    private boolean select;
    /** 赠送多少币 */
    private int mGiveInteger;
    private String id;

    public RechargeBean() {
    }

    public String getId() {
        return id;
    }

    public int getmGiveInteger() {
        return mGiveInteger;
    }

    public int getmInteger() {
        return mInteger;
    }

    public int getmPrice() {
        return mPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setmGiveInteger(int mGiveInteger) {
        this.mGiveInteger = mGiveInteger;
    }

    public void setmInteger(int mInteger) {
        this.mInteger = mInteger;
    }

    public void setmPrice(int mPrice) {
        this.mPrice = mPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mInteger);
        dest.writeInt(this.mPrice);
        // Stored as one byte, 1 for true and 0 for false; the reader maps any nonzero byte back to
        // true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mGiveInteger);
        // writeString accepts a null id, and readString gives null back for it.
        dest.writeString(this.id);
    }

    public RechargeBean(Parcel in) {
        // Reads must match the write order exactly (int, int, byte, int, string); swapping the
        // first two reads would silently exchange mInteger and mPrice rather than fail.
        this.mInteger = in.readInt();
        this.mPrice = in.readInt();
        this.select = in.readByte() != 0;
        this.mGiveInteger = in.readInt();
        this.id = in.readString();
    }

    public static final Parcelable.Creator<RechargeBean> CREATOR = new Parcelable.Creator<RechargeBean>() {
        @Override
        public RechargeBean createFromParcel(Parcel source) {
            return new RechargeBean(source);
        }

        @Override
        public RechargeBean[] newArray(int size) {
            return new RechargeBean[size];
        }
    };
}
