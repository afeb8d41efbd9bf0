/*
 * Pairs one optional GoldBean with three string identifiers and two int fields and makes the whole
 * pair Parcelable. The nested GoldBean travels through writeParcelable and readParcelable, which
 * record its class name so it can be rebuilt through GoldBean.CREATOR; the plain fields follow it
 * in declaration order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class GoldListBean implements Parcelable {

    private GoldBean data;
    private int isTop;
    private String contentId;
    private String siteId;
    private String id;
    private int contentType;

    public GoldBean getData() {
        return data;
    }

    public void setData(GoldBean data) {
        this.data = data;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the class name followed by the object, or a null marker when data
        // is null, so a missing GoldBean comes back as null instead of failing.
        dest.writeParcelable(this.data, flags);
        dest.writeInt(this.isTop);
        dest.writeString(this.contentId);
        dest.writeString(this.siteId);
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
    }

    public GoldListBean() {
    }

    public GoldListBean(Parcel in) {
        // GoldBean's class loader is passed so the class name written by writeParcelable can be
        // resolved; this read has to come first because data was written first.
        this.data = in.readParcelable(GoldBean.class.getClassLoader());
        this.isTop = in.readInt();
        this.contentId = in.readString();
        this.siteId = in.readString();
        this.id = in.readString();
        this.contentType = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a GoldListBean through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GoldListBean> CREATOR = new Parcelable.Creator<GoldListBean>() {
        @Override
        public GoldListBean createFromParcel(Parcel source) {
            return new GoldListBean(source);
        }

        @Override
        public GoldListBean[] newArray(int size) {
            return new GoldListBean[size];
        }
    };
}
