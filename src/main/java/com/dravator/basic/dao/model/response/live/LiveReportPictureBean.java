/*
 * Pairs an original and a thumbnail string with a selection flag, and parcels the three values as
 * two strings followed by one byte.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveReportPictureBean implements Parcelable {

    private String original;
    private String thumbnail;
    /**
     * Changed only through setSelected; it is carried across parcelling, not derived from either
     * string.
     */
    private boolean isSelected;

    public String getOriginal() {
        return original;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public LiveReportPictureBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.original);
        dest.writeString(this.thumbnail);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance using the same order as writeToParcel and the Parcel
     * constructor. A new field has to be added to all three in the same position.
     */
    public void readFromParcel(Parcel source) {
        this.original = source.readString();
        this.thumbnail = source.readString();
        this.isSelected = source.readByte() != 0;
    }

    public LiveReportPictureBean(Parcel in) {
        this.original = in.readString();
        this.thumbnail = in.readString();
        // Any nonzero byte means selected, matching the 1 written for true.
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LiveReportPictureBean> CREATOR = new Parcelable.Creator<LiveReportPictureBean>() {
        @Override
        public LiveReportPictureBean createFromParcel(Parcel source) {
            return new LiveReportPictureBean(source);
        }

        @Override
        public LiveReportPictureBean[] newArray(int size) {
            return new LiveReportPictureBean[size];
        }
    };
}
