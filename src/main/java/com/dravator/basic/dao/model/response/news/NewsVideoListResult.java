/*
 * Wraps a list of NewsArticleBean after BaseResponse's data for Parcel transfer. writeToParcel
 * writes the superclass data and then the list. The Parcel constructor reads both in that order,
 * and a null list comes back as null.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class NewsVideoListResult extends BaseResponse {
    private List<NewsArticleBean> list;

    public NewsVideoListResult() {
    }

    public List<NewsArticleBean> getList() {
        return list;
    }

    public void setList(List<NewsArticleBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public NewsVideoListResult(Parcel in) {
        super(in);
        // Elements were written without class names by writeTypedList, so NewsArticleBean.CREATOR
        // is needed to rebuild each one.
        this.list = in.createTypedArrayList(NewsArticleBean.CREATOR);
    }

    public static final Creator<NewsVideoListResult> CREATOR = new Creator<NewsVideoListResult>() {
        @Override
        public NewsVideoListResult createFromParcel(Parcel source) {
            return new NewsVideoListResult(source);
        }

        @Override
        public NewsVideoListResult[] newArray(int size) {
            return new NewsVideoListResult[size];
        }
    };
}
