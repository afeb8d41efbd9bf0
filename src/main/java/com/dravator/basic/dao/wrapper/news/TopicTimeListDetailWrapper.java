/*
 * Adds topic-specific calls to the shared news-list View and Presenter from
 * BaseNewsListFragmentWrapper, so implementers also owe that wrapper's members. The topic calls
 * cover channel lists, topic news, topic detail and clearing the channel cache. Results reach the
 * View as NewsContentResult, NewsDetailResult or TopicDetailJsonResponse.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;

public interface TopicTimeListDetailWrapper {

    interface View extends BaseNewsListFragmentWrapper.View{

        void handleTopicChannelList(NewsContentResult result);

        void handleTopicList(NewsContentResult result);

        void handleTopicDetail(NewsDetailResult result);

        void handleTopicDetailJson(TopicDetailJsonResponse response);
    }

    interface Presenter extends BaseNewsListFragmentWrapper.Presenter{

        void requestTopicChannel(TopicChildrenArticleParams params);

        void requestTopicNews(TopicArticleParams params);

        /**
         * The boolean travels alongside the params into the detail request; what it changes is
         * decided by the implementing Presenter.
         */
        void requestTopicDetail(boolean visibility,TopicArticleParams params);

        void clearTopicChannelCache();
    }
}
