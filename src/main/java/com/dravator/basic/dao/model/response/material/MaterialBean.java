/*
 * Holds one material: a title and info text, an int type code, a local path, a url, a cover url
 * and a file id, its activity title and a nested FileBean. All nine fields are parcelled in
 * declaration order, with fileInfo written last through FileBean's own writeToParcel. Any of the
 * string fields may be null, and Parcel carries nulls through, so a partly filled object still
 * parcels.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One material: a picture (type 1) or video (2, 3 when portrait) with its file, as listed or
 * as picked locally (path) and uploaded (fileId, url, coverUrl).
 */
public class MaterialBean implements Parcelable {

    private String title;
    private String info;
    /**
     * type is an int with no range check and is 0 when it is never set.
     */
    private int type;
    /**
     * path, url, coverUrl and fileId are independent fields; nothing in this class derives one
     * from another.
     */
    private String path;
    private String url;
    private String coverUrl;
    private String fileId;
    private String activityTitle;
    private FileBean fileInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public FileBean getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileBean fileInfo) {
        this.fileInfo = fileInfo;
    }

    public MaterialBean() {
    }

    /**
     * Reads two strings, an int, five strings and then fileInfo, the same order writeToParcel
     * uses; a new field has to go into both methods at the same position.
     */
    public MaterialBean(Parcel in) {
        this.title = in.readString();
        this.info = in.readString();
        this.type = in.readInt();
        this.path = in.readString();
        this.url = in.readString();
        this.coverUrl = in.readString();
        this.fileId = in.readString();
        this.activityTitle = in.readString();
        // FileBean's class loader lets readParcelable find FileBean.CREATOR; a null fileInfo that
        // was written comes back null.
        this.fileInfo = in.readParcelable(FileBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.info);
        dest.writeInt(this.type);
        dest.writeString(this.path);
        dest.writeString(this.url);
        dest.writeString(this.coverUrl);
        dest.writeString(this.fileId);
        dest.writeString(this.activityTitle);
        // flags pass through to FileBean.writeToParcel, and writeParcelable also stores the class
        // name so the reader knows which CREATOR to use.
        dest.writeParcelable(this.fileInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unmarshalling looks this CREATOR up by name.
     */
    public static final Parcelable.Creator<MaterialBean> CREATOR = new Parcelable.Creator<MaterialBean>() {
        @Override
        public MaterialBean createFromParcel(Parcel source) {
            return new MaterialBean(source);
        }

        @Override
        public MaterialBean[] newArray(int size) {
            return new MaterialBean[size];
        }
    };
}
