/*
 * Describes a topic channel detail page. It loads the topic detail, the channel's article list and
 * live programs, and follows or unfollows media. requestTopicDetail takes a boolean fromCache
 * before its TopicArticleParams. The View declares two topic handlers: handleTopicDetailJson
 * taking a TopicDetailJsonResponse, and handleTopicDetail taking a NewsDetailResult. All requests
 * return void.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.TopicChannelArticleParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface TopicChannelDetailWrapper {
    /**
     * Declares five void requests. The follow pair shares FollowMediaParams, and the method chosen
     * tells adding from cancelling.
     */
    interface Presenter extends IBasePresenter {

        /**
         * The only request here without javadoc. The boolean comes first, so a call reads
         * requestTopicDetail(flag, params).
         */
        void requestTopicDetail(boolean fromCache, TopicArticleParams params2);

        /**
         * 获取专题频道
         *
         * @param params3
         */
        void requestTopicChannel(TopicChannelArticleParams params3);

        /**
         * 获取直播节目列表
         *
         * @param params
         */
        void requestLiveProgram(NewsLiveProgramParams params);

        /**
         * 关注
         *
         * @param params
         */
        void addFollowSubscribe(FollowMediaParams params);

        /**
         * 取消关注
         *
         * @param subscribeParams
         */
        void cancelFollowSubscribe(FollowMediaParams subscribeParams);

    }


    /**
     * Declares six handlers. The two follow handlers get the FollowMediaParams back with the
     * CommonResponse, so the View can update the item concerned.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * 话题详情json地址
         *
         * @param topicDetailJson
         */
        void handleTopicDetailJson(TopicDetailJsonResponse topicDetailJson);

        /**
         * 返回文章详情列表
         *
         * @param newsDetailResult
         */
        void handleTopicDetail(NewsDetailResult newsDetailResult);

        /**
         * 处理专题频道列表
         *
         * @param topicChannelArticleListResponse
         */
        void handleTopicChannel(TopicChannelArticleListResponse topicChannelArticleListResponse);

        /**
         * 处理获取直播节目列表
         *
         * @param newsLiveProgramResponse
         */
        void handleNewsLiveProgramList(NewsLiveProgramResponse newsLiveProgramResponse);

        /**
         * 关注
         *
         * @param params
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params);

        /**
         * 取消关注
         *
         * @param params
         */
        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params);
    }
}
