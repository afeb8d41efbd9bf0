/*
 * Holds one picture record of a content item, made of text metadata plus three integer fields, and
 * passes it between Android components as a Parcelable. writeToParcel writes thirteen strings and
 * three ints in a fixed sequence, and the Parcel constructor reached through CREATOR reads the
 * same sequence back. A Parcel stores values without names, so types and positions must match
 * exactly on both sides. Adding a field means inserting one write and one read at the same
 * position.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class PictureBean implements Parcelable {

    /**
     * author : 创建者
     * channelId : 频道id
     * contentId : 内容id
     * createTime : 创建时间
     * description : 图片描述
     * filename : 图片 名称 如云南图片.png
     * id : 主键
     * imgPath : 相对路径
     * imgWh : 长*宽
     * isCrop : 是否裁剪过
     * linkType : 链接类型
     * md5 : 文件md5
     * otherUrl : 图片链接（以linkType区分）
     * picName : 相册图片
     * sort : 排序
     * title : 标题
     */
    private String author;
    private String channelId;
    private String contentId;
    private String createTime;
    private String description;
    private String filename;
    private String id;
    private String imgPath;
    private String imgWh;
    /**
     * Stored as an int rather than a boolean, so callers compare it against numeric values; it is
     * 0 when never set.
     */
    private int isCrop;
    private int linkType;
    private String md5;
    private String otherUrl;
    private String picName;
    /**
     * A plain int that defaults to 0, so an unset sort and one explicitly set to 0 look the same.
     */
    private int sort;
    private String title;

    /**
     * Leaves every string null and every int 0 until the setters fill them.
     */
    public PictureBean() {
    }

    public String getAuthor() {
        return author;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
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

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Implement the Parcelable interface
     * 实现Parcelable接口
     */
    @Override
    public int describeContents() {
        // 0 signals that the flattened contents include no file descriptors.
        return 0;
    }

    /**
     * The framework uses this Creator to rebuild a PictureBean from a parcel or to allocate arrays
     * for typed lists.
     */
    public static final Parcelable.Creator<PictureBean> CREATOR = new Parcelable.Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel source) {
            return new PictureBean(source);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };

    /**
     * The order here is the wire format: nine strings, then isCrop and linkType as ints, then md5,
     * otherUrl and picName, then sort, and title last. The flags are not consulted because every
     * field is a string or a primitive.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(author);
        dest.writeString(channelId);
        dest.writeString(contentId);
        dest.writeString(createTime);
        dest.writeString(description);
        dest.writeString(filename);
        dest.writeString(id);
        dest.writeString(imgPath);
        dest.writeString(imgWh);
        dest.writeInt(isCrop);
        dest.writeInt(linkType);
        dest.writeString(md5);
        dest.writeString(otherUrl);
        dest.writeString(picName);
        dest.writeInt(sort);
        dest.writeString(title);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reading an int where a string
     * was written, or skipping one, would shift every later field and yield wrong values.
     */
    public PictureBean(Parcel src) {
        author = src.readString();
        channelId = src.readString();
        contentId = src.readString();
        createTime = src.readString();
        description = src.readString();
        filename = src.readString();
        id = src.readString();
        imgPath = src.readString();
        imgWh = src.readString();
        isCrop = src.readInt();
        linkType = src.readInt();
        md5 = src.readString();
        otherUrl = src.readString();
        picName = src.readString();
        sort = src.readInt();
        title = src.readString();
    }
}
