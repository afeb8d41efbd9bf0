/*
 * Holds the metadata of one attachment as String and int fields and lets it pass between Android
 * components as a Parcelable. writeToParcel flattens the thirteen fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR is what the framework calls to
 * rebuild single instances and arrays. Getters and setters give plain access with no checks.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

public class AttachBean implements Parcelable {

    private String contentId;
    private String createtime;
    private int duration;
    private String fileName;
    private String id;
    private String md5;
    private String path;
    private String siteId;
    private String title;
    private int type;
    private String wh;
    private int width;
    private int height;

    /**
     * Leaves every String field null and every int field 0 until the setters fill them.
     */
    public AttachBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel keeps no field
     * names. If a read is added, removed or moved here without the same change there, every later
     * value shifts; for example, width would be read where height was written.
     */
    public AttachBean(Parcel in) {
        contentId = in.readString();
        createtime = in.readString();
        duration = in.readInt();
        fileName = in.readString();
        id = in.readString();
        md5 = in.readString();
        path = in.readString();
        siteId = in.readString();
        title = in.readString();
        type = in.readInt();
        wh = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public String getContentId() {
        return contentId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public String getPath() {
        return path;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getWh() {
        return wh;
    }

    public int getWidth() {
        return width;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWh(String wh) {
        this.wh = wh;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * String fields may be null: writeString records the null and readString in the constructor
     * returns null again. The int fields always come back as plain numbers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeString(createtime);
        dest.writeInt(duration);
        dest.writeString(fileName);
        dest.writeString(id);
        dest.writeString(md5);
        dest.writeString(path);
        dest.writeString(siteId);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(wh);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    /**
     * Parcelable needs this public static field named CREATOR. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<AttachBean> CREATOR = new Creator<AttachBean>() {
        @Override
        public AttachBean createFromParcel(Parcel in) {
            return new AttachBean(in);
        }

        @Override
        public AttachBean[] newArray(int size) {
            return new AttachBean[size];
        }
    };
}
