/*
 * Pairs a File with a file type string for an upload request. Only fileType goes into the
 * parameter map; the File is held for callers through getFile and is carried through a Parcel
 * along with the type.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;
import java.util.HashMap;

public class UploadHeadImgParams extends BaseParam {

    /**
     * Kept out of getMap; callers reach it only through getFile.
     */
    private File file;

    private String fileType;

    public UploadHeadImgParams() {

    }

    public File getFile() {
        return file;
    }

    public String getFileType() {
        return fileType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("fileType", fileType);
        return map;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // java.io.File is Serializable, so it is written with writeSerializable here. The Parcel
        // constructor reads it back with readSerializable and a cast, before fileType, matching
        // this order.
        dest.writeSerializable(this.file);
        dest.writeString(this.fileType);
    }

    public UploadHeadImgParams(Parcel in) {
        super(in);
        this.file = (File) in.readSerializable();
        this.fileType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UploadHeadImgParams> CREATOR = new Parcelable.Creator<UploadHeadImgParams>() {
        public UploadHeadImgParams createFromParcel(Parcel source) {
            return new UploadHeadImgParams(source);
        }

        public UploadHeadImgParams[] newArray(int size) {
            return new UploadHeadImgParams[size];
        }
    };
}
