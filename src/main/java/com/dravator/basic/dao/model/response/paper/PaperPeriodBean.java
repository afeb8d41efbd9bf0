/*
 * Holds edition fields (image, name, two ids, weight) together with a list of PaperArticleResult,
 * as a plain Parcelable with no BaseResponse part. writeToParcel writes four Strings, weight as an
 * int, and then articleList as a typed list. The Parcel constructor reads them back in that order,
 * rebuilding each article through PaperArticleResult.CREATOR. PaperPeriodResult holds a list of
 * these, so parcelling a period descends through editions, then articles, then pictures.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PaperPeriodBean implements Parcelable {
    private String editionImg;
    private String editionName;
    private String id;
    private String periodId;
    private int weight;

    /**
     * Returns the stored list itself, or null when it was never set. The articleList field is
     * declared further down, after the setters.
     */
    public List<PaperArticleResult> getArticleList() {
        return articleList;
    }

    public String getEditionImg() {
        return editionImg;
    }

    public String getEditionName() {
        return editionName;
    }

    public String getId() {
        return id;
    }

    public String getPeriodId() {
        return periodId;
    }

    public int getWeight() {
        return weight;
    }

    public void setArticleList(List<PaperArticleResult> articleList) {
        this.articleList = articleList;
    }

    public void setEditionImg(String editionImg) {
        this.editionImg = editionImg;
    }

    public void setEditionName(String editionName) {
        this.editionName = editionName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPeriodId(String periodId) {
        this.periodId = periodId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    private List<PaperArticleResult> articleList;

    public static final Parcelable.Creator<PaperPeriodBean> CREATOR = new Parcelable.Creator<PaperPeriodBean>() {

        @Override
        public PaperPeriodBean createFromParcel(Parcel source) {
            return new PaperPeriodBean(source);
        }

        @Override
        public PaperPeriodBean[] newArray(int size) {
            return new PaperPeriodBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * There is no super call here: unlike the BaseResponse subtypes, this class writes only its
     * own fields, and the Parcel constructor likewise starts reading at editionImg.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.editionImg);
        dest.writeString(this.editionName);
        dest.writeString(this.id);
        dest.writeString(this.periodId);
        dest.writeInt(this.weight);
        dest.writeTypedList(this.articleList);
    }

    public PaperPeriodBean() {
    }

    public PaperPeriodBean(Parcel in) {
        this.editionImg = in.readString();
        this.editionName = in.readString();
        this.id = in.readString();
        this.periodId = in.readString();
        this.weight = in.readInt();
        // Each element is read through PaperArticleResult's Parcel constructor, which first
        // consumes that article's BaseResponse part and then its own picture list.
        this.articleList = in.createTypedArrayList(PaperArticleResult.CREATOR);
    }
}
