/*
 * Holds the pic and suffix strings and an int way value, and parcels them as two strings followed
 * by one int. The Parcel constructor reads them back in the same order, so changing either side
 * alone shifts every later field.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareImgean implements Parcelable {

    private String pic;
    private String suffix;
    private int way;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public int getWay() {
        return way;
    }

    public void setWay(int way) {
        this.way = way;
    }

    /**
     * Both strings stay null and way stays 0 until the setters fill them.
     */
    public ShareImgean() {
    }

    public ShareImgean(Parcel in) {
        pic=in.readString();
        suffix=in.readString();
        way=in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pic);
        dest.writeString(suffix);
        dest.writeInt(way);
    }

    /**
     * Android looks this field up by name to rebuild instances through the Parcel constructor.
     */
    public static final Creator<ShareImgean> CREATOR=new Creator<ShareImgean>() {
        @Override
        public ShareImgean createFromParcel(Parcel in) {
            return new ShareImgean(in);
        }

        @Override
        public ShareImgean[] newArray(int size) {
            return new ShareImgean[size];
        }
    };
}
