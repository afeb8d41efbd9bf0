/*
 * Describes a video upload: a local File plus its name, size and last-modified text. getMap sends
 * the three descriptive fields in a fresh map, leaving out the File and any base-class entries.
 * The Parcel form carries all four fields after the base data, and readFromParcel and the Parcel
 * constructor read them back in the same order.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;
import java.util.HashMap;

public class UploadVideoParams extends BaseParam {

    private File file;
    private String fileName;
    /**
     * Held as a long so that sizes past Integer.MAX_VALUE bytes fit. getMap turns it into decimal
     * text, so 5242880 becomes "5242880".
     */
    private long fileSize;
    private String lastModifiedDate;

    @Override
    public HashMap<String, String> getMap() {
        // A new map on each call means earlier base-class entries are dropped. A null fileName or
        // lastModifiedDate is stored as a null value, which HashMap allows.
        map = new HashMap<>();
        map.put("fileName", fileName);
        map.put("fileSize", String.valueOf(fileSize));
        map.put("lastModifiedDate", lastModifiedDate);
        return map;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public UploadVideoParams() {
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Order must match writeToParcel: base data, the File's serialized path, the name, the
        // size as a long, then the date string.
        this.file = (File) source.readSerializable();
        this.fileName = source.readString();
        this.fileSize = source.readLong();
        this.lastModifiedDate = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.file);
        dest.writeString(this.fileName);
        dest.writeLong(this.fileSize);
        dest.writeString(this.lastModifiedDate);
    }

    public UploadVideoParams(Parcel in) {
        super(in);
        this.file = (File) in.readSerializable();
        this.fileName = in.readString();
        this.fileSize = in.readLong();
        this.lastModifiedDate = in.readString();
    }

    public static final Parcelable.Creator<UploadVideoParams> CREATOR = new Parcelable.Creator<UploadVideoParams>() {
        @Override
        public UploadVideoParams createFromParcel(Parcel source) {
            return new UploadVideoParams(source);
        }

        @Override
        public UploadVideoParams[] newArray(int size) {
            return new UploadVideoParams[size];
        }
    };
}
