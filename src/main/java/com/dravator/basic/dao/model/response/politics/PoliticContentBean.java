/*
 * Holds four strings, id, title, createtime and shareUrl, and passes them through a Parcel in that
 * order; with all four being strings, a mismatch between the constructor and writeToParcel still
 * parses but swaps values between fields.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One content item of the politics section.
 */
public class PoliticContentBean implements Parcelable {

    private String id;
    private String title;
    /**
     * Kept as text; nothing in this class parses or checks its format.
     */
    private String createtime;
    private String shareUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public PoliticContentBean() {
    }

    /**
     * Reads id, title, createtime and shareUrl; a null written for any of them reads back as null.
     */
    public PoliticContentBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.createtime = in.readString();
        this.shareUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.createtime);
        dest.writeString(this.shareUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name when reading the class back, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<PoliticContentBean> CREATOR = new Parcelable.Creator<PoliticContentBean>() {
        @Override
        public PoliticContentBean createFromParcel(Parcel source) {
            return new PoliticContentBean(source);
        }

        @Override
        public PoliticContentBean[] newArray(int size) {
            return new PoliticContentBean[size];
        }
    };
}
