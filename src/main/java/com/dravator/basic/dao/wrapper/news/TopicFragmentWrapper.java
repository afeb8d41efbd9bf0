/*
 * Describes a topic list screen. The Presenter requests topics with TopicListParams and follows or
 * unfollows with FollowMediaParams, all returning void. The View receives the topic list as a
 * TopicDetailJsonResponse rather than a list type. It gets each follow outcome as a CommonResponse
 * together with the params used, so it can match the outcome to the item concerned.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface TopicFragmentWrapper {
    interface Presenter extends IBasePresenter {
        /**
         * 获取话题列表
         *
         * @param params
         */
        void requestTopicResult(TopicListParams params);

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
     * Declares three handlers, one for each Presenter request.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * 处理【话题】列表
         *
         * @param topicListResponse
         */
        void handleTopicResult(TopicDetailJsonResponse topicListResponse);

        /**
         * 处理【关注】
         *
         * @param response
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams subscribeParams);

        /**
         * 处理【取消关注】
         *
         * @param response
         */
        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams subscribeParams);
    }
}
