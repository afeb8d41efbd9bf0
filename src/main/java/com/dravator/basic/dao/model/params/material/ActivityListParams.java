/*
 * Holds a single lessee id and carries it through a Parcel as one string, written by writeToParcel
 * and read back by the Parcel constructor or by readFromParcel.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityListParams implements Parcelable {

    private String lesseeId;

    public String getLesseeId() {
        return lesseeId;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public ActivityListParams() {
    }

    /**
     * Refills an existing instance from a Parcel. It reads the same single string as the Parcel
     * constructor, so it must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.lesseeId = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lesseeId);
    }

    public ActivityListParams(Parcel in) {
        this.lesseeId = in.readString();
    }

    public static final Creator<ActivityListParams> CREATOR = new Creator<ActivityListParams>() {
        @Override
        public ActivityListParams createFromParcel(Parcel source) {
            return new ActivityListParams(source);
        }

        @Override
        public ActivityListParams[] newArray(int size) {
            return new ActivityListParams[size];
        }
    };
}
