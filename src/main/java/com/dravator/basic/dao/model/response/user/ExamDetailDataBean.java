/*
 * Holds two counts, sampleCount and totalIntegral, and parcels them as two ints with sampleCount
 * first. The Parcel constructor reads them in the same sequence, and since both are ints, swapping
 * one side would exchange the values without any error.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class ExamDetailDataBean implements Parcelable {
    private int sampleCount;
    private int totalIntegral;

    public int getSampleCount() {
        return sampleCount;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    /**
     * Leaves both counts at zero.
     */
    public ExamDetailDataBean() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument, named i here, is unused because both fields are primitives.
        parcel.writeInt(sampleCount);
        parcel.writeInt(totalIntegral);
    }

    public ExamDetailDataBean(Parcel in) {
        sampleCount = in.readInt();
        totalIntegral = in.readInt();
    }

    /**
     * Used by ExamDetailBean through readParcelable to rebuild the nested object.
     */
    public static final Creator<ExamDetailDataBean> CREATOR = new Creator<ExamDetailDataBean>() {

        @Override
        public ExamDetailDataBean createFromParcel(Parcel parcel) {
            return new ExamDetailDataBean(parcel);
        }

        @Override
        public ExamDetailDataBean[] newArray(int i) {
            return new ExamDetailDataBean[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
