/*
 * Holds an article's id, content type, title and text, all as Strings, and moves them across
 * Android Parcels. writeToParcel and the Parcel constructor handle the four strings in one shared
 * order (id, contentType, title, txt). CREATOR routes unparceling to that constructor, and the
 * remaining members simply store and return fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticlesTxtInfoBean implements Parcelable {

    private String id;

    private String contentType;

    private String title;

    private String txt;

    public String getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTxt() {
        return txt;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * Reordering these writes without changing the constructor would swap text between fields
     * without any error. A null field is written as null and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.contentType);
        dest.writeString(this.title);
        dest.writeString(this.txt);
    }

    /**
     * Reads in the same order writeToParcel wrote, so each String lands back in its own field.
     */
    public ArticlesTxtInfoBean(Parcel in) {
        this.id = in.readString();
        this.contentType = in.readString();
        this.title = in.readString();
        this.txt = in.readString();
    }

    public ArticlesTxtInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable entry point. createFromParcel builds through the Parcel constructor, and newArray
     * returns null-filled arrays.
     */
    public static final Creator<ArticlesTxtInfoBean> CREATOR = new Creator<ArticlesTxtInfoBean>() {
        @Override
        public ArticlesTxtInfoBean createFromParcel(Parcel source) {
            return new ArticlesTxtInfoBean(source);
        }

        @Override
        public ArticlesTxtInfoBean[] newArray(int size) {
            return new ArticlesTxtInfoBean[size];
        }
    };
}
