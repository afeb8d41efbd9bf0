/*
 * Holds a size as a long and an upload time as text, and parcels both so MaterialBean can nest one
 * through readParcelable.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Size and upload time of the file of a material.
 */
public class FileBean implements Parcelable {

    /**
     * size is a long, so values above int's limit of 2,147,483,647 still fit; this code does not
     * fix its unit.
     */
    private long size;
    /**
     * Kept as received text; nothing here parses it.
     */
    private String uploadTime;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public FileBean() {
    }

    /**
     * Reads the long before the string, matching writeToParcel; reversing the reads would misalign
     * the parcel.
     */
    public FileBean(Parcel in) {
        this.size = in.readLong();
        this.uploadTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.size);
        dest.writeString(this.uploadTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unmarshalling finds this CREATOR by name when MaterialBean reads fileInfo.
     */
    public static final Parcelable.Creator<FileBean> CREATOR = new Parcelable.Creator<FileBean>() {
        @Override
        public FileBean createFromParcel(Parcel source) {
            return new FileBean(source);
        }

        @Override
        public FileBean[] newArray(int size) {
            return new FileBean[size];
        }
    };
}
