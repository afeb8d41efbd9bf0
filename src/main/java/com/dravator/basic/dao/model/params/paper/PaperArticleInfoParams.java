/*
 * Request parameters for a single article id. getMap adds the id to the map that the base class
 * prepares, under "articleId". The parcel methods write and read the id after the base class's own
 * fields. Writing and reading must follow the same order, base first, or the id would be taken
 * from the wrong position in the Parcel.
 */
package com.dravator.basic.dao.model.params.paper;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PaperArticleInfoParams extends BaseParam {

    public String getArticleId() {
        return articleId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null articleId is stored as a null value rather than being skipped.
        map.put("articleId", articleId);
        return map;
    }

    public void setArticleId(final String articleId) {
        this.articleId = articleId;
    }

    private String articleId;

    public PaperArticleInfoParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.articleId);
    }

    public PaperArticleInfoParams(Parcel in) {
        super(in);
        // Reads exactly one string after super(in), matching the single writeString in
        // writeToParcel.
        this.articleId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaperArticleInfoParams> CREATOR = new Creator<PaperArticleInfoParams>() {
        @Override
        public PaperArticleInfoParams createFromParcel(Parcel source) {
            return new PaperArticleInfoParams(source);
        }

        @Override
        public PaperArticleInfoParams[] newArray(int size) {
            return new PaperArticleInfoParams[size];
        }
    };
}
