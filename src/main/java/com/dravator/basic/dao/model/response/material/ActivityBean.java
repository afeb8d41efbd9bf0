/*
 * Holds an activity's id and title and parcels both, so ActivityListBean can rebuild its nested
 * activity list with CREATOR.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An activity materials can be sent to.
 */
public class ActivityBean implements Parcelable {

    /**
     * id and title are the only parcelled fields, and both may be null.
     */
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ActivityBean() {
    }

    /**
     * Reads id and then title, matching writeToParcel; because both are strings, a swapped order
     * would exchange them with no error.
     */
    public ActivityBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ActivityListBean passes this CREATOR to createTypedArrayList.
     */
    public static final Parcelable.Creator<ActivityBean> CREATOR = new Parcelable.Creator<ActivityBean>() {
        @Override
        public ActivityBean createFromParcel(Parcel source) {
            return new ActivityBean(source);
        }

        @Override
        public ActivityBean[] newArray(int size) {
            return new ActivityBean[size];
        }
    };
}
