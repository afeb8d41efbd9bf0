/*
 * Carries one picked media item between screens as a Parcelable. The writer and the Parcel
 * constructor move the same eleven fields in the same order, and CREATOR rebuilds items from that
 * stream. getUsefulPath picks a file from the flags and paths together, so code that makes a copy
 * must set both the copy's path and its flag.
 */
package com.dravator.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * One picked media item: its file path, kind (mimeType: PictureMimeType.ofImage/ofVideo/ofAudio),
 * MIME type string (pictureType), size in pixels, duration in ms, and the compressed or cropped copy
 * when one was made.
 */
public class LocalMedia implements Parcelable {
    private String path;
    private String compressPath;
    private String cutPath;
    private long duration;
    private boolean compressed;
    private boolean cut;
    private int mimeType;
    private String pictureType;
    private int width;
    private int height;
    private long size;

    /**
     * Leaves every field at its Java default: null paths, zero sizes and both flags false, until
     * the setters fill them.
     */
    public LocalMedia() {
    }

    /**
     * Sets only what is known when media is listed; width, height, size and the copy paths stay
     * unset.
     */
    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so adding or moving a field in one and not
     * the other shifts every later read. Any nonzero byte reads back as true.
     */
    protected LocalMedia(Parcel in) {
        path = in.readString();
        compressPath = in.readString();
        cutPath = in.readString();
        duration = in.readLong();
        compressed = in.readByte() != 0;
        cut = in.readByte() != 0;
        mimeType = in.readInt();
        pictureType = in.readString();
        width = in.readInt();
        height = in.readInt();
        size = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(compressPath);
        dest.writeString(cutPath);
        dest.writeLong(duration);
        // Each flag goes out as a single byte, 1 or 0, which the Parcel constructor turns back
        // with != 0.
        dest.writeByte((byte) (compressed ? 1 : 0));
        dest.writeByte((byte) (cut ? 1 : 0));
        dest.writeInt(mimeType);
        dest.writeString(pictureType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        // No file descriptors travel in the parcel, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses this to rebuild items, one at a time through the Parcel constructor or as an
     * empty array of the requested length.
     */
    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    /**
     * The cropped copy if there is one, else the compressed copy, else the original.
     */
    public String getUsefulPath() {
        // A flag alone is not enough. With cut=true and cutPath=null, compressed=true and
        // compressPath="/c.jpg", the first check fails and "/c.jpg" is returned; with neither copy
        // usable the original path comes back.
        if (cut && !TextUtils.isEmpty(cutPath)) {
            return cutPath;
        }
        if (compressed && !TextUtils.isEmpty(compressPath)) {
            return compressPath;
        }
        return path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
