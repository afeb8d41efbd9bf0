/*
 * Describes a picture upload: a local File plus the file name, which is the only request field
 * sent. getMap builds a new map each time instead of extending the base one, so no base-class
 * entries appear in it. The Parcel form writes the base data first, then the File as a
 * Serializable, then the name.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;
import java.util.HashMap;

public class UploadPictureParams extends BaseParam {

    private File file;
    private String fileName;

    @Override
    public HashMap<String, String> getMap() {
        // Replacing map here drops anything the base class put in it, and calling this twice gives
        // the same single fileName entry.
        map = new HashMap<>();
        map.put("fileName", fileName);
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

    public UploadPictureParams() {
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // java.io.File serializes its path, so only the path crosses the Parcel, not the file's
        // bytes.
        this.file = (File) source.readSerializable();
        this.fileName = source.readString();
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
    }

    public UploadPictureParams(Parcel in) {
        super(in);
        this.file = (File) in.readSerializable();
        this.fileName = in.readString();
    }

    public static final Parcelable.Creator<UploadPictureParams> CREATOR = new Parcelable.Creator<UploadPictureParams>() {
        @Override
        public UploadPictureParams createFromParcel(Parcel source) {
            return new UploadPictureParams(source);
        }

        @Override
        public UploadPictureParams[] newArray(int size) {
            return new UploadPictureParams[size];
        }
    };
}
