/*
 * Sends a fileId and url through a Parcel as two strings in a fixed order, and the layout
 * writeToParcel writes is the one the Parcel constructor expects, so a new field has to be added
 * at the same position in both.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video whose upload has been confirmed.
 */
public class UploadVideoCallbackBean implements Parcelable {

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

    public UploadVideoCallbackBean() {
    }

    public UploadVideoCallbackBean(Parcel in) {
        this.fileId = in.readString();
        this.url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileId);
        dest.writeString(this.url);
    }

    /**
     * Returns 0 because the only contents are two strings, with no file descriptors to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UploadVideoCallbackBean> CREATOR = new Parcelable.Creator<UploadVideoCallbackBean>() {
        @Override
        public UploadVideoCallbackBean createFromParcel(Parcel source) {
            return new UploadVideoCallbackBean(source);
        }

        @Override
        public UploadVideoCallbackBean[] newArray(int size) {
            return new UploadVideoCallbackBean[size];
        }
    };
}
