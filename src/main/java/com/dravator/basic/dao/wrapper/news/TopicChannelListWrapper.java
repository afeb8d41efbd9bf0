/*
 * Describes the child page of a topic channel. The Presenter loads the page with
 * TopicChildrenArticleParams, follows or unfollows media, and can clear a topic channel cache. The
 * View receives the child list as a NewsContentResult and also has a handler for a
 * TopicDetailJsonResponse. Each follow outcome arrives with the params that produced it.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * 专题频道子页面
 */
public interface TopicChannelListWrapper {
    interface Presenter extends IBasePresenter {
        /**
         * 获取专题频道子页面详情
         *
         * @param params
         */
        void requestTopicChannel(TopicChildrenArticleParams params);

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

        /**
         * Takes no arguments and has no matching View handler.
         */
        void clearTopicChannelCache();

    }


    /**
     * The follow handlers take the same two arguments as in the other topic wrappers here, a
     * CommonResponse plus the FollowMediaParams used.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * json地址
         *
         * @param topicDetailJson
         */
        void handleTopicDetailJson(TopicDetailJsonResponse topicDetailJson);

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

        /**
         * 处理专题频道子页面列表
         */
        void handleTopicChannelList(NewsContentResult newsContentResult);
    }
}
