/*
 * Describes one image or video item with its description, cover, thumbnail, storage URL, type and
 * pixel size. It can be passed both through Java serialization and through an Android Parcel.
 * getHeigt2Width turns the stored size into a height-to-width ratio. The Parcel constructor reads
 * fields in the same order that writeToParcel writes them.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class HandShootPictureData implements Serializable, Parcelable {

    /**
     * Values meant for type; nothing in this class checks type against them.
     */
    public final static String TYPE_VIDEO = "video";
    public final static String TYPE_IMAGE = "image";

    //描述
    private String descriptor;
    //视频封面
    private String videoCover;
    //高
    private int high;
    //图片缩略图
    private String imageThumbnail;
    //存储路径URL
    private String regionUrl;
    //类型
    private String type;
    //宽
    private int wide;

    public String getDescriptor() {
        return descriptor;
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
     * 获取高宽比例
     */
    public float getHeigt2Width() {
        // Either side being 0 would give a ratio of 0 or an infinite float, so the ratio falls
        // back to 1.
        if (wide == 0 || high == 0)
            return 1;
        // The cast makes this float division: high 300 and wide 200 give 1.5 rather than the
        // integer 1.
        return (float) high / wide;
    }

    /**
     * Fixes the serialized form's version id; changing it stops instances serialized under the old
     * id from being read back.
     */
    private static final long serialVersionUID = 4013740094501002895L;
    public static final Creator<HandShootPictureData> CREATOR = new Creator<HandShootPictureData>() {
        @Override
        public HandShootPictureData createFromParcel(Parcel in) {
            return new HandShootPictureData(in);
        }

        @Override
        public HandShootPictureData[] newArray(int size) {
            return new HandShootPictureData[size];
        }
    };

    /**
     * Read order must match writeToParcel exactly: descriptor, videoCover, high, imageThumbnail,
     * regionUrl, type, wide.
     */
    public HandShootPictureData(Parcel in) {
        descriptor = in.readString();
        videoCover = in.readString();
        high = in.readInt();
        imageThumbnail = in.readString();
        regionUrl = in.readString();
        type = in.readString();
        wide = in.readInt();
    }

    public HandShootPictureData() {
        super();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(descriptor);
        parcel.writeString(videoCover);
        parcel.writeInt(high);
        parcel.writeString(imageThumbnail);
        parcel.writeString(regionUrl);
        parcel.writeString(type);
        parcel.writeInt(wide);
    }
}
