/*
 * Holds one photo entry with its id, preview titles, paths, author, sort key, description and an
 * editable flag, and carries it through Android parcels. writeToParcel, readFromParcel and the
 * Parcel constructor share one field order, which differs from the declaration order. sort and
 * description come right after author, and isEdit is written last as a single byte.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoBean implements Parcelable {
    /**
     * id
     */
    private String id;
    /**
     * 预览标题
     */
    private String title;
    /**
     * 预览子标题
     */
    private String content;
    private String path;
    /**
     * 缩略图
     */
    private String compressPath;
    /**
     * 作者
     */
    private String author;
    /**
     * 是否可以编辑
     */
    private boolean isEdit;
    /**
     * 排序ID
     */
    private int sort;
    /**
     * 描述
     */
    private String description;

    public PhotoBean() {
    }

    public String getAuthor() {
        return author;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The getter is named isEdit and the setter setEdit. Both read and write the same isEdit
     * field.
     */
    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Refills this instance from a parcel in the same order as writeToParcel. It duplicates the
     * Parcel constructor, so the two must be edited together.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.content = source.readString();
        this.path = source.readString();
        this.compressPath = source.readString();
        this.author = source.readString();
        this.sort = source.readInt();
        this.description = source.readString();
        this.isEdit = source.readByte() != 0;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.path);
        dest.writeString(this.compressPath);
        dest.writeString(this.author);
        dest.writeInt(this.sort);
        dest.writeString(this.description);
        // Stored as byte 1 for true and 0 for false. Both readers turn any nonzero byte back into
        // true, so only a 0 byte gives false.
        dest.writeByte(this.isEdit ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the nine values in write order, with isEdit last. Null strings come back as null.
     */
    public PhotoBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.path = in.readString();
        this.compressPath = in.readString();
        this.author = in.readString();
        this.sort = in.readInt();
        this.description = in.readString();
        this.isEdit = in.readByte() != 0;
    }

    /**
     * Rebuilds a PhotoBean through the Parcel constructor. newArray gives an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<PhotoBean> CREATOR = new Parcelable.Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel source) {
            return new PhotoBean(source);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };
}
