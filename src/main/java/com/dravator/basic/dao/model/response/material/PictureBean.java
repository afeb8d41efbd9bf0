/*
 * Holds a fileId and url pair and moves it through a Parcel as two strings, read in the order
 * writeToParcel writes them, fileId then url, so swapping either side would silently exchange the
 * two values.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture just uploaded.
 */
public class PictureBean implements Parcelable {

    private String fileId;
    private String url;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PictureBean() {
    }

    /**
     * Either string may be null; readString returns null where null was written.
     */
    public PictureBean(Parcel in) {
        this.fileId = in.readString();
        this.url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileId);
        dest.writeString(this.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when the class is read with readParcelable or as
     * a typed list, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<PictureBean> CREATOR = new Parcelable.Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel source) {
            return new PictureBean(source);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };
}
