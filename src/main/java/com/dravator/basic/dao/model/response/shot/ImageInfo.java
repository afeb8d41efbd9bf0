/*
 * Describes one attached file by its path, path_s, type, width and height. It moves as a Parcel
 * holding two strings followed by three ints. ShotBean rebuilds its file list through this class's
 * CREATOR, so the field order here is part of every shot's Parcel layout.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture (fileType 1) or video (fileType 2) attached to a shot or post, with its size.
 */
public class ImageInfo implements Parcelable {

    private String path;
    private String path_s;
    /**
     * Left at 0 when never set, which matches neither a picture nor a video.
     */
    private int fileType;
    /**
     * imgW and imgH stay 0 until set. A width over height ratio, such as 1080 / 1920, only works
     * when imgH is not zero.
     */
    private int imgW;
    private int imgH;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath_s() {
        return path_s;
    }

    public void setPath_s(String path_s) {
        this.path_s = path_s;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getImgW() {
        return imgW;
    }

    public void setImgW(int imgW) {
        this.imgW = imgW;
    }

    public int getImgH() {
        return imgH;
    }

    public void setImgH(int imgH) {
        this.imgH = imgH;
    }

    public ImageInfo() {
    }

    /**
     * Reads in the same order that writeToParcel writes: path, path_s, fileType, imgW, imgH.
     */
    public ImageInfo(Parcel in) {
        this.path = in.readString();
        this.path_s = in.readString();
        this.fileType = in.readInt();
        this.imgW = in.readInt();
        this.imgH = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.path_s);
        dest.writeInt(this.fileType);
        dest.writeInt(this.imgW);
        dest.writeInt(this.imgH);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel source) {
            return new ImageInfo(source);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
