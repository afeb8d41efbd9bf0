/*
 * Holds a street group's id and name and parcels both, so StreetGroupListResponse can rebuild
 * lists of groups with CREATOR.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group of streets.
 */
public class StreetGroupBean implements Parcelable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public StreetGroupBean() {
    }

    /**
     * Reads id and then name, the order writeToParcel writes them; because both are strings,
     * swapping either side would exchange the values with no error.
     */
    public StreetGroupBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * StreetGroupListResponse passes this CREATOR to createTypedArrayList.
     */
    public static final Parcelable.Creator<StreetGroupBean> CREATOR = new Parcelable.Creator<StreetGroupBean>() {
        @Override
        public StreetGroupBean createFromParcel(Parcel source) {
            return new StreetGroupBean(source);
        }

        @Override
        public StreetGroupBean[] newArray(int size) {
            return new StreetGroupBean[size];
        }
    };
}
