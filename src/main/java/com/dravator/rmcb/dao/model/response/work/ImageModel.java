/*
 * Describes one image entry with eighteen fields, fourteen strings and four ints, and carries it
 * through Android parcels. An instance is built empty, built with only an image path, or rebuilt
 * from a parcel through CREATOR. writeToParcel, readFromParcel and the Parcel constructor each
 * handle the fields in one fixed order. That order is the only thing tying the written values to
 * fields, so all three must change together.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageModel implements Parcelable {

    private String author;
    private String channelId;
    private String channelName;
    private String createtime;
    private String description;
    /**
     * duration, isCrop, linkType and sort are plain ints with no range checks in this class, and
     * they default to 0.
     */
    private int duration;
    private String filename;
    private String id;
    private String imgPath;
    private String imgWh;
    private int isCrop;
    private int linkType;
    private String md5;
    private String otherUrl;
    private String picName;
    private int sort;
    private String title;
    private String realFilename;

    /**
     * Sets only imgPath. Every other string stays null and the four ints stay 0, and those nulls
     * and zeros are written to a parcel as they are.
     */
    public ImageModel(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getAuthor() {
        return author;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public String getFilename() {
        return filename;
    }

    public String getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getImgWh() {
        return imgWh;
    }

    public int getIsCrop() {
        return isCrop;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getMd5() {
        return md5;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public String getPicName() {
        return picName;
    }

    public String getRealFilename() {
        return realFilename;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Refills this instance in place from a parcel, reading the same sequence writeToParcel wrote.
     * It repeats the Parcel constructor field for field, so a change to one must be made in the
     * other.
     */
    public void readFromParcel(Parcel source) {
        this.author = source.readString();
        this.channelId = source.readString();
        this.channelName = source.readString();
        this.createtime = source.readString();
        this.description = source.readString();
        this.duration = source.readInt();
        this.filename = source.readString();
        this.id = source.readString();
        this.imgPath = source.readString();
        this.imgWh = source.readString();
        this.isCrop = source.readInt();
        this.linkType = source.readInt();
        this.md5 = source.readString();
        this.otherUrl = source.readString();
        this.picName = source.readString();
        this.sort = source.readInt();
        this.title = source.readString();
        this.realFilename = source.readString();
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgWh(String imgWh) {
        this.imgWh = imgWh;
    }

    public void setIsCrop(int isCrop) {
        this.isCrop = isCrop;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setRealFilename(String realFilename) {
        this.realFilename = realFilename;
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
        // For example, author, channelId, channelName, createtime and description go out as five
        // strings, then duration as an int, then filename and the rest. If a field is added here
        // but not to both readers, every value after it is read one slot off.
        dest.writeString(this.author);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeInt(this.duration);
        dest.writeString(this.filename);
        dest.writeString(this.id);
        dest.writeString(this.imgPath);
        dest.writeString(this.imgWh);
        dest.writeInt(this.isCrop);
        dest.writeInt(this.linkType);
        dest.writeString(this.md5);
        dest.writeString(this.otherUrl);
        dest.writeString(this.picName);
        dest.writeInt(this.sort);
        dest.writeString(this.title);
        dest.writeString(this.realFilename);
    }

    /**
     * Leaves every field at its default, for filling through the setters.
     */
    public ImageModel() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. Strings written as null are
     * read back as null.
     */
    public ImageModel(Parcel in) {
        this.author = in.readString();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.createtime = in.readString();
        this.description = in.readString();
        this.duration = in.readInt();
        this.filename = in.readString();
        this.id = in.readString();
        this.imgPath = in.readString();
        this.imgWh = in.readString();
        this.isCrop = in.readInt();
        this.linkType = in.readInt();
        this.md5 = in.readString();
        this.otherUrl = in.readString();
        this.picName = in.readString();
        this.sort = in.readInt();
        this.title = in.readString();
        this.realFilename = in.readString();
    }

    /**
     * Lets Parcel rebuild an ImageModel or a typed list of them. newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Parcelable.Creator<ImageModel> CREATOR = new Parcelable.Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel source) {
            return new ImageModel(source);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };
}
