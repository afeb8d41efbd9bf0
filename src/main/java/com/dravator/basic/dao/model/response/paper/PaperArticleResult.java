/*
 * Holds one paper article and its picture list as a BaseResponse subtype that Android can parcel.
 * writeToParcel writes the base part, twelve Strings, weight as an int, and then picList as a
 * typed list. The Parcel constructor reads them back in exactly that order and rebuilds each
 * picture through PaperPictureBean.CREATOR. Instances also appear inside
 * PaperPeriodBean.articleList, where they are parcelled the same way, base part included.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PaperArticleResult extends BaseResponse {
    private String author;
    private String content;
    private String coords;
    private String editionId;
    private String id;
    private String periodTime;
    private String pretitle;
    private String scode;
    private String shape;
    private String subtitle;
    private String title;
    private String txt;
    private int weight;

    /**
     * The setter stores this list object and the getter returns the same object without copying
     * it, so a caller's edits to the list are visible here. The list may be null.
     */
    private List<PaperPictureBean> picList;

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getCoords() {
        return coords;
    }

    public String getEditionId() {
        return editionId;
    }

    public String getId() {
        return id;
    }

    public String getPeriodTime() {
        return periodTime;
    }

    public List<PaperPictureBean> getPicList() {
        return picList;
    }

    public String getPretitle() {
        return pretitle;
    }

    public String getScode() {
        return scode;
    }

    public String getShape() {
        return shape;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTxt() {
        return txt;
    }

    public int getWeight() {
        return weight;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoords(String coords) {
        this.coords = coords;
    }

    public void setEditionId(String editionId) {
        this.editionId = editionId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPeriodTime(String periodTime) {
        this.periodTime = periodTime;
    }

    public void setPicList(List<PaperPictureBean> picList) {
        this.picList = picList;
    }

    public void setPretitle(String pretitle) {
        this.pretitle = pretitle;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }


    public static final Parcelable.Creator<PaperArticleResult> CREATOR = new Parcelable.Creator<PaperArticleResult>() {

        @Override
        public PaperArticleResult createFromParcel(Parcel source) {
            return new PaperArticleResult(source);
        }

        @Override
        public PaperArticleResult[] newArray(int size) {
            return new PaperArticleResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must come first, matching super(in) at the top of the Parcel constructor.
        // Each later write pairs with the read in the same position there.
        super.writeToParcel(dest, flags);
        dest.writeString(this.author);
        dest.writeString(this.content);
        dest.writeString(this.coords);
        dest.writeString(this.editionId);
        dest.writeString(this.id);
        dest.writeString(this.periodTime);
        dest.writeString(this.pretitle);
        dest.writeString(this.scode);
        dest.writeString(this.shape);
        dest.writeString(this.subtitle);
        dest.writeString(this.title);
        dest.writeString(this.txt);
        dest.writeInt(this.weight);
        // writeTypedList writes the element count, or -1 for a null list, and then each
        // PaperPictureBean's own writeToParcel output. createTypedArrayList in the constructor
        // reverses this, giving null for -1 and an ArrayList otherwise, so an empty list comes
        // back empty rather than null.
        dest.writeTypedList(this.picList);
    }

    public PaperArticleResult() {
    }

    /**
     * Called by CREATOR, and also once per element when a PaperPeriodBean reads its articleList.
     */
    public PaperArticleResult(Parcel in) {
        super(in);
        this.author = in.readString();
        this.content = in.readString();
        this.coords = in.readString();
        this.editionId = in.readString();
        this.id = in.readString();
        this.periodTime = in.readString();
        this.pretitle = in.readString();
        this.scode = in.readString();
        this.shape = in.readString();
        this.subtitle = in.readString();
        this.title = in.readString();
        this.txt = in.readString();
        this.weight = in.readInt();
        this.picList = in.createTypedArrayList(PaperPictureBean.CREATOR);
    }
}
