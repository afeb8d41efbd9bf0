/*
 * Describes a topic page that shows a topic's news list, its detail and live programs, and lets
 * the user praise and follow. Praise comes in two forms: addPraise and cancelPraise take
 * NewsAddPraiseParams from the news package, while mediaAddPraise and mediaDelPraise take
 * AddPraiseParams from the subscribe package. The View's praise handlers take a NewsPraiseBean.
 * Its follow handlers take a CommonResponse plus the FollowMediaParams used.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface TopicListDetailWrapper {

    /**
     * Declares nine void requests. requestTopicNews and requestTopicDetail both take
     * TopicArticleParams, and only requestTopicDetail also takes a boolean fromCache, passed
     * first.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 获取话题列表页面数据
         *
         * @param params
         */
        void requestTopicNews(TopicArticleParams params);

        /**
         * 获取直播节目列表
         *
         * @param params
         */
        void requestLiveProgram(NewsLiveProgramParams params);


        /**
         * 获取话题详情页面数据
         *
         * @param fromCache
         * @param params
         */
        void requestTopicDetail(boolean fromCache, TopicArticleParams params);


        /**
         * Uses the news praise params. The View's handleAddPraise receives a NewsPraiseBean.
         */
        void addPraise(NewsAddPraiseParams params);

        /**
         * Takes the FollowMediaParams of the media to follow. handleAddFollowSubscribe receives
         * the same params type back with the response.
         */
        void addFollowSubscribe(FollowMediaParams params);

        /**
         * Takes the same NewsAddPraiseParams type as addPraise, so the method chosen, not the
         * params, says whether praise is added or removed.
         */
        void cancelPraise(NewsAddPraiseParams params);

        void cancelFollowSubscribe(FollowMediaParams subscribeParams);


        /**
         * 媒体点赞
         * @param params
         */
        void mediaAddPraise(AddPraiseParams params);

        /**
         * 媒体取消点赞
         * @param params
         */
        void mediaDelPraise(AddPraiseParams params);
    }

    /**
     * Both praise handlers take NewsPraiseBean, and both follow handlers take the same two
     * arguments. Add and cancel are therefore told apart only by the method invoked.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * 处理专题新闻详情
         *
         * @param newsDetailResult
         */
        void handleTopicDetail(NewsDetailResult newsDetailResult);

        /**
         * json地址
         *
         * @param topicDetailJson
         */
        void handleTopicDetailJson(TopicDetailJsonResponse topicDetailJson);

        /**
         * 处理【话题】列表
         *
         * @param listResult
         */
        void handleTopicList(NewsContentResult listResult);

        /**
         * 处理获取直播节目列表
         *
         * @param newsLiveProgramResponse
         */
        void handleNewsLiveProgramList(NewsLiveProgramResponse newsLiveProgramResponse);


        void handleAddPraise(NewsPraiseBean newsPraiseBean);

        void handleCancelPraise(NewsPraiseBean newsPraiseBean);

        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams subscribeParams);

        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams subscribeParams);
    }
}
