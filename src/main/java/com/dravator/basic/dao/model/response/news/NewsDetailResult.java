/*
 * A detail response that bundles up to four nested results (article, topic, live and comment list)
 * on top of BaseResponse. Each nested result is parceled as a nested Parcelable after the
 * superclass data, and the Parcel constructor reads them back in the same order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;

public class NewsDetailResult extends BaseResponse {

    /**
     * Any of the four nested results may be null; writeParcelable and readParcelable carry a null
     * through.
     */
    private ArticleDetailResult articleDetailResult;// 文章结果

    private TopicDetailResult topicDetailResult;// 专题

    private NewsLiveBean liveDetailResult;// 直播

    private CommentListResult commentListResult;// 评论列表

    /**
     * Leaves all four nested results null until their setters are called.
     */
    public NewsDetailResult() {
        super();
    }

    public ArticleDetailResult getArticleDetailResult() {
        return articleDetailResult;
    }

    public CommentListResult getCommentListResult() {
        return commentListResult;
    }

    public NewsLiveBean getLiveDetailResult() {
        return liveDetailResult;
    }

    public TopicDetailResult getTopicDetailResult() {
        return topicDetailResult;
    }

    public void setArticleDetailResult(ArticleDetailResult articleDetailResult) {
        this.articleDetailResult = articleDetailResult;
    }

    public void setCommentListResult(CommentListResult commentListResult) {
        this.commentListResult = commentListResult;
    }

    public void setLiveDetailResult(NewsLiveBean liveDetailResult) {
        this.liveDetailResult = liveDetailResult;
    }

    public void setTopicDetailResult(TopicDetailResult topicDetailResult) {
        this.topicDetailResult = topicDetailResult;
    }

    //-------parcelable-------------------------------------------------------------------


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is article, topic, live, comments; the Parcel constructor must read in this
        // same order.
        super.writeToParcel(dest, flags);
        // writeParcelable records each object's class name, so the reader needs a class loader
        // that can resolve that class.
        dest.writeParcelable(this.articleDetailResult, flags);
        dest.writeParcelable(this.topicDetailResult, flags);
        dest.writeParcelable(this.liveDetailResult, flags);
        dest.writeParcelable(this.commentListResult, flags);
    }

    public NewsDetailResult(Parcel in) {
        // Each read passes the class loader of the declared field type, which resolves the class
        // name recorded by writeParcelable.
        super(in);
        this.articleDetailResult = in.readParcelable(ArticleDetailResult.class.getClassLoader());
        this.topicDetailResult = in.readParcelable(TopicDetailResult.class.getClassLoader());
        this.liveDetailResult = in.readParcelable(NewsLiveBean.class.getClassLoader());
        this.commentListResult = in.readParcelable(CommentListResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Factory Android uses to rebuild instances and arrays of this type from a Parcel.
     */
    public static final Creator<NewsDetailResult> CREATOR = new Creator<NewsDetailResult>() {
        @Override
        public NewsDetailResult createFromParcel(Parcel source) {
            return new NewsDetailResult(source);
        }

        @Override
        public NewsDetailResult[] newArray(int size) {
            return new NewsDetailResult[size];
        }
    };
}
