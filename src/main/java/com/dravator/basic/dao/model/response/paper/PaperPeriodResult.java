/*
 * Sits at the top of the paper response tree. It is a BaseResponse subtype with six String fields
 * and editionList, whose PaperPeriodBean elements each hold PaperArticleResult items, which in
 * turn hold PaperPictureBean items. writeToParcel writes the base part, the six Strings in
 * declaration order, and then editionList as a typed list, and each element writes its own
 * children the same way. The Parcel constructor, reached through CREATOR, reads in the identical
 * order, so a field added at any level needs a matching write and read at that level.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PaperPeriodResult extends BaseResponse {

    private String code;
    private String id;
    private String name;
    private String periodImg;
    private String periodTime;
    private String url;
    private List<PaperPeriodBean> editionList;


    public String getCode() {
        return code;
    }

    public List<PaperPeriodBean> getEditionList() {
        return editionList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPeriodImg() {
        return periodImg;
    }

    public String getPeriodTime() {
        return periodTime;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEditionList(List<PaperPeriodBean> editionList) {
        this.editionList = editionList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriodImg(String periodImg) {
        this.periodImg = periodImg;
    }

    public void setPeriodTime(String periodTime) {
        this.periodTime = periodTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static final Parcelable.Creator<PaperPeriodResult> CREATOR = new Parcelable.Creator<PaperPeriodResult>() {

        @Override
        public PaperPeriodResult createFromParcel(Parcel source) {
            return new PaperPeriodResult(source);
        }

        @Override
        public PaperPeriodResult[] newArray(int size) {
            return new PaperPeriodResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part goes first, matching super(in) in the Parcel constructor, so both sides
        // agree on where this class's own fields start.
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.periodImg);
        dest.writeString(this.periodTime);
        dest.writeString(this.url);
        dest.writeTypedList(this.editionList);
    }

    public PaperPeriodResult() {
    }

    public PaperPeriodResult(Parcel in) {
        super(in);
        this.code = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.periodImg = in.readString();
        this.periodTime = in.readString();
        this.url = in.readString();
        // Reads through PaperPeriodBean.CREATOR. Each edition reads its articles, and each article
        // reads its pictures, before returning, so the whole nested tree is rebuilt in one pass.
        this.editionList = in.createTypedArrayList(PaperPeriodBean.CREATOR);
    }
}
