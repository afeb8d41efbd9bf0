/*
 * Parcelable item with no fields beyond BaseResponse; MySubsHistoryResponse keeps a list of these
 * and rebuilds it through the CREATOR below.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * One reservation of the user.
 */
public class MySubsHistoryBean extends BaseResponse {

    public MySubsHistoryBean() {
    }

    /**
     * Everything read here comes from the superclass; new fields need matching reads after
     * super(in) and writes after super.writeToParcel.
     */
    public MySubsHistoryBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MySubsHistoryBean> CREATOR = new Parcelable.Creator<MySubsHistoryBean>() {
        @Override
        public MySubsHistoryBean createFromParcel(Parcel source) {
            return new MySubsHistoryBean(source);
        }

        @Override
        public MySubsHistoryBean[] newArray(int size) {
            return new MySubsHistoryBean[size];
        }
    };
}
