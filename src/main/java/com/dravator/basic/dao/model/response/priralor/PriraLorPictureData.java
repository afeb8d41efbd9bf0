/*
 * Media item, an image or a video, with URLs, pixel size and a type tag. It implements both
 * Serializable and Parcelable, so it can be stored in a stream or passed through a Parcel.
 * getHeigt2Width derives an aspect ratio from the stored size, and the parcel writer and the
 * Parcel constructor share one fixed field order.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PriraLorPictureData implements Serializable, Parcelable {

    /**
     * A fixed serialVersionUID lets Serializable reads accept streams written before compatible
     * field changes; changing it makes earlier streams unreadable.
     */
    private static final long serialVersionUID = 4013740094501002895L;
    /**
     * type is compared against these strings, but it is a free String, so any other value can also
     * be stored.
     */
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_IMAGE = "image";
    private String descriptor;
    private String videoCover;
    private int high;
    private String imageThumbnail;

    private String regionUrl;
    private String type;
    private int wide;

    public String getDescriptor() {
        return descriptor;
    }

    /**
     * Returns height over width, for example high 600 and wide 400 give 1.5. Multiplying by 1.f
     * forces float division, since int division would give 1. If either side is 0 it returns 1, so
     * there is no division by zero and no zero ratio.
     */
    public float getHeigt2Width() {
        return wide==0||high==0?1:(high*1.f)/wide;
    }

    public int getHigh() {
        return high;
    }

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public String getRegionUrl() {
        return regionUrl;
    }

    public String getType() {
        return type;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public int getWide() {
        return wide;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public void setImageThumbnail(String imageThumbnail) {
        this.imageThumbnail = imageThumbnail;
    }

    public void setRegionUrl(String regionUrl) {
        this.regionUrl = regionUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setWide(int wide) {
        this.wide = wide;
    }
    /**
     * Only strings and ints are written, so no content flags are needed.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor must read these seven values in this same order; changing the order
     * on one side misreads every value after it.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.descriptor);
        dest.writeString(this.videoCover);
        dest.writeInt(this.high);
        dest.writeString(this.imageThumbnail);
        dest.writeString(this.regionUrl);
        dest.writeString(this.type);
        dest.writeInt(this.wide);
    }

    public PriraLorPictureData() {
    }

    public PriraLorPictureData(Parcel in) {
        this.descriptor = in.readString();
        this.videoCover = in.readString();
        this.high = in.readInt();
        this.imageThumbnail = in.readString();
        this.regionUrl = in.readString();
        this.type = in.readString();
        this.wide = in.readInt();
    }

    /**
     * Parcel reads find this static field; newArray only allocates the array.
     */
    public static final Parcelable.Creator<PriraLorPictureData> CREATOR = new Parcelable.Creator<PriraLorPictureData>() {
        public PriraLorPictureData createFromParcel(Parcel source) {
            return new PriraLorPictureData(source);
        }

        public PriraLorPictureData[] newArray(int size) {
            return new PriraLorPictureData[size];
        }
    };
}
