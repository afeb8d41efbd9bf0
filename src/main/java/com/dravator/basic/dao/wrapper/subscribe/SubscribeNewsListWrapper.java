/*
 * Declares the contract for several news and media lists. Four of the five handlers take
 * NewsContentResult, so the payload type alone does not tell the lists apart. Requests mix styles:
 * two take a registerCode and page directly, one takes no arguments, and the rest take params
 * objects, with the hot and search lists sharing HotListParams.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SubscribeNewsListWrapper {

    interface View extends IBaseView<Presenter> {

        //获取订阅新闻列表
        void handleNewsList(NewsContentResult msg);

        //获取订阅推荐列表
        void handleRecommendListResult(SubscribeRecommendListResult msg);

        //获取热点列表
        void handleHotListResult(NewsContentResult msg);

        //搜索列表
        void handleSearchListResult(NewsContentResult msg);

        //获取已关注的媒体列表
        void handleFollowListResult(NewsContentResult msg);
    }

    interface Presenter extends IBasePresenter {

        //获取订阅新闻列表
        void requestAttentionNewsList(String registerCode, int page);

        //获取订阅推荐列表
        void requestRecommendList();

        //获取热点列表
        void requestHotList(HotListParams params);

        //搜索列表
        void requestSearchList(HotListParams params);

        //获取已关注的媒体列表
        void requestFollowList(FollowListParams params);

        /**
         * Has the same signature as requestAttentionNewsList but no handler of its own. An
         * implementation that reports its result has to use one of the handlers above.
         */
        void requestMediaNewsByCode(String registerCode, int page);
    }
}
