/*
 * Holds three strings and four doubles that can travel inside an Android Parcel. writeToParcel
 * emits url, poster, x, y, w, h and contentId in that fixed order. The Parcel constructor and
 * readFromParcel both consume that same order, which is what lets CREATOR rebuild an equal copy.
 * Changing the order in one place without the others shifts every later value.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoSingleBean implements Parcelable {

    private String url;
    private String poster;
    private double x;
    private double y;
    private double w;
    private double h;
    private String contentId;

    public String getContentId() {
        return contentId;
    }

    public double getH() {
        return h;
    }

    public String getPoster() {
        return poster;
    }

    public String getUrl() {
        return url;
    }

    public double getW() {
        return w;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /**
     * Refills an existing instance rather than creating one, reading in the same order
     * writeToParcel uses; the parcel must be positioned at the start of a record that
     * writeToParcel wrote.
     */
    public void readFromParcel(Parcel parcel) {
        url = parcel.readString();
        poster = parcel.readString();
        x = parcel.readDouble();
        y = parcel.readDouble();
        w = parcel.readDouble();
        h = parcel.readDouble();
        contentId=parcel.readString();
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setH(double h) {
        this.h = h;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setW(double w) {
        this.w = w;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.poster);
        dest.writeDouble(this.x);
        dest.writeDouble(this.y);
        dest.writeDouble(this.w);
        dest.writeDouble(this.h);
        dest.writeString(this.contentId);
    }

    public VideoSingleBean() {
    }

    public VideoSingleBean(Parcel in) {
        this.url = in.readString();
        this.poster = in.readString();
        this.x = in.readDouble();
        this.y = in.readDouble();
        this.w = in.readDouble();
        this.h = in.readDouble();
        this.contentId = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances from a parcel; newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<VideoSingleBean> CREATOR = new Parcelable.Creator<VideoSingleBean>() {
        @Override
        public VideoSingleBean createFromParcel(Parcel source) {
            return new VideoSingleBean(source);
        }

        @Override
        public VideoSingleBean[] newArray(int size) {
            return new VideoSingleBean[size];
        }
    };
}
