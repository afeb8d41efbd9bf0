/*
 * Declares the two sides of a news comment screen, nested so they are named together as
 * NewsCommentWrapper.Presenter and NewsCommentWrapper.View. The Presenter has six requests and the
 * View has five handlers. Every request returns void, so nothing comes back to the caller as a
 * return value. The View instead declares handlers whose parameters are the response types, such
 * as CommentListResult, CommonResponse and MediaBean. The requests form two families, each with
 * its own params types: one for ordinary news (comment list, detail, adding a comment) and one for
 * media content (detail, adding a comment, comment list).
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddMediaCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.RequestMCommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsCommentWrapper {
    /**
     * Extends IBasePresenter, so an implementation must satisfy whatever that base declares as
     * well as the six requests here.
     */
    interface Presenter extends IBasePresenter {

        /**
         * 评论列表
         */
        void requestCommentListLogic(CommentListParams commentListParams);

        /**
         * 获取新闻详情
         */
        void requestNewsDetailResult(NewsDetailParams params);

        /**
         * 添加评论
         */
        void addComment(AddCommentParams addCommentParams);

        /**
         * 获取媒体新闻详情
         */
        void requestMediaNewsDetail(MediaContentDetailParams params);

        /**
         * 添加媒体评论
         */
        void addMComment(AddMediaCommentParams params);

        /**
         * 获取媒体评论列表
         *
         * @param params
         */
        void requestMCommentList(RequestMCommentListParams params);
    }

    /**
     * The type argument of IBaseView resolves to the Presenter nested in NewsCommentWrapper, not
     * to any other wrapper's interface named Presenter.
     */
    interface View extends IBaseView<Presenter> {


        /**
         * 处理评论列表
         *
         * @param commentListResult
         */
        void handleCommentListParams(CommentListResult commentListResult);

        /**
         * 处理新闻详情列表
         *
         * @param result
         */
        void handleNewsDetailResult(NewsDetailResult result);

        /**
         * 处理评论新闻
         *
         * @param result
         */
        void handleAddComment(CommonResponse result);

        /**
         * 获取媒体新闻详情
         *
         * @param mediaBean
         */
        void handleMediaNewsDetail(MediaBean mediaBean);

        /**
         * 获取媒体评论列表
         * @param result
         */
        void handleMCommentList(MediaCommentResult result);
    }
}
