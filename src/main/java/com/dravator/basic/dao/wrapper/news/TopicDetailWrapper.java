/*
 * Describes a topic detail page. The Presenter requests the topic detail and adds or cancels a
 * collect. The View receives a TopicDetailJsonResponse, a NewsDetailResult, and a NewsCollectBean
 * for each collect outcome. Adding and cancelling a collect take different params types,
 * AddCollectParams and CancelCollectParams.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * 专题
 */
public interface TopicDetailWrapper {
    interface Presenter {
        /**
         * 详情获取
         *
         * @param params1
         */
        void requestTopicDetail(TopicArticleParams params1);

        /**
         * Takes AddCollectParams. The View's handleAddCollect receives a NewsCollectBean.
         */
        void addCollect(AddCollectParams addCollectParams);

        void cancelCollect(CancelCollectParams cancelCollectParams);
    }

    interface View extends IBaseView<Presenter> {
        /**
         * json地址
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
         * Both collect handlers receive a NewsCollectBean, so the View distinguishes add from
         * cancel only by which handler is called.
         */
        void handleAddCollect(NewsCollectBean newsCollectBean);

        void handleCancelCollect(NewsCollectBean newsCollectBean);
    }
}
