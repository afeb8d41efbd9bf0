/*
 * Carries a recorded live's name, duration and recording address as three strings, and moves as a
 * Parcel that holds them in that order. duration is kept as text exactly as received, so nothing
 * here parses or adds it up.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recorded live of a media.
 */
public class LiveRecordBean implements Parcelable {

    private String name;
    private String duration;
    private String recordUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public LiveRecordBean() {
    }

    /**
     * Reads name, duration and recordUrl in the order writeToParcel writes them. All three are
     * strings, so a mismatch would not fail; it would put a value into the wrong field.
     */
    public LiveRecordBean(Parcel in) {
        this.name = in.readString();
        this.duration = in.readString();
        this.recordUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.duration);
        dest.writeString(this.recordUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveRecordBean> CREATOR = new Parcelable.Creator<LiveRecordBean>() {
        @Override
        public LiveRecordBean createFromParcel(Parcel source) {
            return new LiveRecordBean(source);
        }

        @Override
        public LiveRecordBean[] newArray(int size) {
            return new LiveRecordBean[size];
        }
    };
}
