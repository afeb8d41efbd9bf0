/*
 * Holds a string id and an int sourceType and lets them pass through an Android Parcel.
 * writeToParcel writes id then sourceType, and the Parcel constructor reads them in that same
 * order, which CREATOR relies on to rebuild the object.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class X5MediaContentBean implements Parcelable {
    public X5MediaContentBean() {
    }

    private String id;
    private int sourceType;

    public String getId() {
        return id;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.sourceType);
    }


    /**
     * Must read the string before the int; swapping them would misread the parcel.
     */
    public X5MediaContentBean(Parcel in) {
        this.id = in.readString();
        this.sourceType = in.readInt();
    }

    public static final Parcelable.Creator<X5MediaContentBean> CREATOR = new Parcelable.Creator<X5MediaContentBean>() {
        @Override
        public X5MediaContentBean createFromParcel(Parcel source) {
            return new X5MediaContentBean(source);
        }

        @Override
        public X5MediaContentBean[] newArray(int size) {
            return new X5MediaContentBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
