/*
 * One valid time window of an advert, kept as start and end strings. They are parcelled in that
 * order and never parsed or compared here.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertTimeBean implements Parcelable {
    private String startTime;
    private String endTime;

    public AdvertTimeBean() {
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * startTime goes first, and the constructor and readFromParcel read it first too; swapping
     * either line would swap the two times.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    public AdvertTimeBean(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    public static final Creator<AdvertTimeBean> CREATOR = new Creator<AdvertTimeBean>() {
        @Override
        public AdvertTimeBean createFromParcel(Parcel source) {
            return new AdvertTimeBean(source);
        }

        @Override
        public AdvertTimeBean[] newArray(int size) {
            return new AdvertTimeBean[size];
        }
    };

    /**
     * Reuses this instance, reading the two strings in the writer's order.
     */
    public void readFromParcel(Parcel source) {
        this.startTime = source.readString();
        this.endTime = source.readString();
    }

}
