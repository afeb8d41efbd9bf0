/*
 * Adds one int, isCategory, to BaseResponse and parcels it after the superclass data with
 * writeInt, reading it back with readInt in the same position.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Whether a channel sorts its on-demand programs into categories: isCategory is 1 when it does.
 */
public class VodIsClassificationResult extends BaseResponse {

    /**
     * Defaults to 0 when never set, which is not the value 1 that the class comment gives for a
     * channel with categories.
     */
    private int isCategory;

    public int getIsCategory() {
        return isCategory;
    }

    public void setIsCategory(int isCategory) {
        this.isCategory = isCategory;
    }

    public VodIsClassificationResult() {
    }

    public VodIsClassificationResult(Parcel in) {
        super(in);
        // Must come after super(in) because writeToParcel writes the superclass data before this
        // int.
        this.isCategory = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isCategory);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VodIsClassificationResult> CREATOR = new Parcelable.Creator<VodIsClassificationResult>() {
        @Override
        public VodIsClassificationResult createFromParcel(Parcel source) {
            return new VodIsClassificationResult(source);
        }

        @Override
        public VodIsClassificationResult[] newArray(int size) {
            return new VodIsClassificationResult[size];
        }
    };
}
