/*
 * Carries a point total, a grade and a list of task entries, and moves them across an Android
 * Parcel. writeToParcel writes the base class fields first, then integral, grade and the list. The
 * Parcel constructor reads them back in that same order, so a new field must be added at the same
 * position in both methods.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class IntegralDaysTaskResponse extends BaseListResponse {

    private int integral;
    private int grade;
    private List<IntegralTaskBean> list;

    public int getGrade() {
        return grade;
    }

    public int getIntegral() {
        return integral;
    }

    public List<IntegralTaskBean> getList() {
        return list;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setList(List<IntegralTaskBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.integral);
        dest.writeInt(this.grade);
        // Each IntegralTaskBean writes its own fields. A null list is written in a form that
        // createTypedArrayList reads back as null.
        dest.writeTypedList(this.list);
    }

    public IntegralDaysTaskResponse() {
    }

    public IntegralDaysTaskResponse(Parcel in) {
        super(in);
        this.integral = in.readInt();
        this.grade = in.readInt();
        // IntegralTaskBean.CREATOR rebuilds each entry from the same parcel, so the bean's read
        // order must match its write order too.
        this.list = in.createTypedArrayList(IntegralTaskBean.CREATOR);
    }

    /**
     * Used by the framework to rebuild instances; createFromParcel goes through the Parcel
     * constructor above.
     */
    public static final Parcelable.Creator<IntegralDaysTaskResponse> CREATOR = new Parcelable.Creator<IntegralDaysTaskResponse>() {
        @Override
        public IntegralDaysTaskResponse createFromParcel(Parcel source) {
            return new IntegralDaysTaskResponse(source);
        }

        @Override
        public IntegralDaysTaskResponse[] newArray(int size) {
            return new IntegralDaysTaskResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
