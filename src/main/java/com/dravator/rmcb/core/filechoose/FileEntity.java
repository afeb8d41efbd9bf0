/*
 * Parcelable description of a file: id, name, path, type, MIME type, size and date as text, a
 * selection flag and the File itself. Equality depends only on the path. writeToParcel writes six
 * fields in the order the Parcel constructor reads them, so fileType, file and isSelected do not
 * survive parcelling and come back null or false.
 */
package com.dravator.rmcb.core.filechoose;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class FileEntity implements Parcelable {
    private int id;
    private String name;
    private String path;
    private FileType fileType;
    private String mimeType;
    private String size;
    private String date;
    private boolean isSelected;
    private File file;
    /**
     * Used by the platform to rebuild entries and typed arrays from a Parcel.
     */
    public static final Creator<FileEntity> CREATOR = new Creator<FileEntity>() {
        @Override
        public FileEntity createFromParcel(Parcel parcel) {
            return new FileEntity(parcel);
        }

        @Override
        public FileEntity[] newArray(int size) {
            return new FileEntity[size];
        }
    };

    public String getDate() {
        return this.date;
    }

    public File getFile() {
        return this.file;
    }

    public FileType getFileType() {
        return this.fileType;
    }

    /**
     * Two entries with the same path are equal even if their ids or names differ. This entry's
     * path must not be null.
     */
    public boolean equals(Object obj){
        if(this == obj){
            return true;
        }
        if(!(obj instanceof FileEntity)){
            return false;
        }
        FileEntity fileEntity = (FileEntity) obj;
        return(path.equals(fileEntity.path));
    }

    public int getId() {
        return this.id;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public String getSize() {
        return this.size;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the reads in the Parcel constructor exactly, or fields come back
     * shifted.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.path);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.size);
        parcel.writeString(this.date);
    }

    /**
     * Leaves id at 0 and name null.
     */
    public FileEntity(String path, File file, boolean selected) {
        this.path = path;
        this.file = file;
        this.isSelected = selected;
    }

    public FileEntity(int id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    /**
     * Reads in the order writeToParcel writes; the other fields keep their defaults.
     */
    public FileEntity(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        this.path = parcel.readString();
        this.mimeType = parcel.readString();
        this.size = parcel.readString();
        this.date = parcel.readString();
    }
}
