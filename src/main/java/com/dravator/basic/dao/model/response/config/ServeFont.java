/*
 * Carries one nullable string, listLeftLine, across a Parcel. writeToParcel emits it and the
 * Parcel constructor reads it back, so if a field is added, both must change together.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class ServeFont implements Parcelable {

    private String listLeftLine;

    public String getListLeftLine() {
        return listLeftLine;
    }

    public void setListLeftLine(String listLeftLine) {
        this.listLeftLine = listLeftLine;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.listLeftLine);
    }

    /**
     * Leaves listLeftLine null until setListLeftLine is called.
     */
    public ServeFont() {
    }

    public ServeFont(Parcel in) {
        this.listLeftLine = in.readString();
    }

    /**
     * The platform uses this to recreate instances, and newArray yields an array of null entries
     * of the given size.
     */
    public static final Parcelable.Creator<ServeFont> CREATOR = new Parcelable.Creator<ServeFont>() {
        @Override
        public ServeFont createFromParcel(Parcel source) {
            return new ServeFont(source);
        }

        @Override
        public ServeFont[] newArray(int size) {
            return new ServeFont[size];
        }
    };
}
