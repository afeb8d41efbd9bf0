/*
 * Holds one video upload record (the key it is saved under, its size, an upload status and how far
 * the upload got) and carries it across Android Parcel boundaries. writeToParcel writes the four
 * fields as a string, a long, an int and an int. The Parcel constructor and readFromParcel read
 * them back in that same order, and CREATOR hands incoming Parcel data to the constructor.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc:视频上传文件信息
 */
public class VideoBean implements Parcelable {

    private String fileKey;// 视频保存的key

    private long fileSize;// 视频大小

    private int status;// 上传状态

    private int uploadSize;// 记录上传到哪个位置

    public String getFileKey() {
        return fileKey;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getStatus() {
        return status;
    }

    public int getUploadSize() {
        return uploadSize;
    }

    /**
     * Refills an existing instance in place. Parcel values carry no names, so the reads must
     * follow writeToParcel's order exactly, or every later value is shifted into the wrong field.
     */
    public void readFromParcel(Parcel in) {
        this.fileKey = in.readString();
        this.fileSize = in.readLong();
        this.status = in.readInt();
        this.uploadSize = in.readInt();
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUploadSize(int uploadSize) {
        this.uploadSize = uploadSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileKey);
        dest.writeLong(this.fileSize);
        dest.writeInt(this.status);
        dest.writeInt(this.uploadSize);
    }

    public VideoBean() {
    }

    /**
     * Used by CREATOR. It repeats the read sequence of readFromParcel, so a field added to one
     * place must be added to writeToParcel and to both readers.
     */
    public VideoBean(Parcel in) {
        this.fileKey = in.readString();
        this.fileSize = in.readLong();
        this.status = in.readInt();
        this.uploadSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an array of null slots.
     */
    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel source) {
            return new VideoBean(source);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };
}
