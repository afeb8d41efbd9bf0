/*
 * Holds one createTime string and moves it through a Parcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the account records that are grouped by the month of their creation time.
 */
public class CreateTimeBean implements Parcelable {

    /**
     * Kept as the string received; this class does no date parsing.
     */
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public CreateTimeBean() {
    }

    public CreateTimeBean(Parcel in) {
        // A subclass that adds fields must call this constructor first and call
        // super.writeToParcel first, so that createTime keeps the first slot on both sides.
        this.createTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CreateTimeBean> CREATOR = new Parcelable.Creator<CreateTimeBean>() {
        @Override
        public CreateTimeBean createFromParcel(Parcel source) {
            return new CreateTimeBean(source);
        }

        @Override
        public CreateTimeBean[] newArray(int size) {
            return new CreateTimeBean[size];
        }
    };
}
