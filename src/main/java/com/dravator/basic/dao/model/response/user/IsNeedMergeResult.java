/*
 * Extends BaseResponse with a single int, isReg, kept as a raw int with no boolean mapping.
 * writeToParcel writes the base fields first and isReg last, and the Parcel constructor calls
 * super(in) before readInt so both sides consume the stream in the same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class IsNeedMergeResult extends BaseResponse {

    private int isReg;

    public int getIsReg() {
        return isReg;
    }

    public void setIsReg(int isReg) {
        this.isReg = isReg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isReg);
    }

    /**
     * A default-built instance has isReg 0.
     */
    public IsNeedMergeResult() {
    }

    public IsNeedMergeResult(Parcel in) {
        super(in);
        this.isReg = in.readInt();
    }

    public static final Parcelable.Creator<IsNeedMergeResult> CREATOR = new Parcelable.Creator<IsNeedMergeResult>() {
        @Override
        public IsNeedMergeResult createFromParcel(Parcel source) {
            return new IsNeedMergeResult(source);
        }

        @Override
        public IsNeedMergeResult[] newArray(int size) {
            return new IsNeedMergeResult[size];
        }
    };
}
