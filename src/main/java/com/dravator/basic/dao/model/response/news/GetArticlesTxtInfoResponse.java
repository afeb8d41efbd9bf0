/*
 * Wraps a list of ArticlesTxtInfoBean items in a response that can be written to and rebuilt from
 * an Android Parcel, with the base class's data first and the list after it.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class GetArticlesTxtInfoResponse extends BaseResponse {


    private List<ArticlesTxtInfoBean> list;

    public GetArticlesTxtInfoResponse() {
    }

    public List<ArticlesTxtInfoBean> getList() {
        return list;
    }

    public void setList(List<ArticlesTxtInfoBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Elements are written by their own writeToParcel and read back in the constructor through
        // ArticlesTxtInfoBean.CREATOR, so that class's write and read order decides this list's
        // layout. A null list round-trips as null.
        dest.writeTypedList(this.list);
    }

    public GetArticlesTxtInfoResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ArticlesTxtInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<GetArticlesTxtInfoResponse> CREATOR = new Parcelable.Creator<GetArticlesTxtInfoResponse>() {
        @Override
        public GetArticlesTxtInfoResponse createFromParcel(Parcel source) {
            return new GetArticlesTxtInfoResponse(source);
        }

        @Override
        public GetArticlesTxtInfoResponse[] newArray(int size) {
            return new GetArticlesTxtInfoResponse[size];
        }
    };
}
