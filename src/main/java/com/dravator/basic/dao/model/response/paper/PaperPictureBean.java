/*
 * Holds one picture entry of a paper article: four Strings and an int weight, as a plain
 * Parcelable with no BaseResponse part. It is the leaf of the parcel tree, since
 * PaperArticleResult writes lists of it with writeTypedList and rebuilds them through this
 * CREATOR.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;
import android.os.Parcelable;

public class PaperPictureBean implements Parcelable {

    private String articleId;
    private String id;
    private String picText;
    private String url;
    private int weight;

    public String getArticleId() {
        return articleId;
    }

    public String getId() {
        return id;
    }

    public String getPicText() {
        return picText;
    }

    public String getUrl() {
        return url;
    }

    public int getWeight() {
        return weight;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicText(String picText) {
        this.picText = picText;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public static final Parcelable.Creator<PaperPictureBean> CREATOR = new Parcelable.Creator<PaperPictureBean>() {

        @Override
        public PaperPictureBean createFromParcel(Parcel source) {
            return new PaperPictureBean(source);
        }

        @Override
        public PaperPictureBean[] newArray(int size) {
            return new PaperPictureBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four Strings and then weight, with no super part. The Parcel constructor must read in
     * this exact order, or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.articleId);
        dest.writeString(this.id);
        dest.writeString(this.picText);
        dest.writeString(this.url);
        dest.writeInt(this.weight);
    }

    public PaperPictureBean() {
    }

    /**
     * Called by CREATOR, including once per element when a containing typed list is read back.
     */
    public PaperPictureBean(Parcel in) {
        this.articleId = in.readString();
        this.id = in.readString();
        this.picText = in.readString();
        this.url = in.readString();
        this.weight = in.readInt();
    }
}
