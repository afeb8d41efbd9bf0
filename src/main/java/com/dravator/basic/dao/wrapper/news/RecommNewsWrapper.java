/*
 * Describes a recommended news feed that gathers several sources onto one screen. The sources are
 * recommendation data, recommended news, top news, a banner carousel, style cards, live programs
 * and a news version check; the screen can also follow or unfollow media. Every Presenter request
 * returns void. Five View handlers take the same NewsContentResult type (recommendation data,
 * recommended news, top news, banner and style cards). The View tells them apart only by which
 * handler is called, and mixing them up compiles without complaint. requestRecommNewsResult and
 * requestTopNewsResult share the RecommNewsParams type.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.NewsVersionParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.GetNewsRecommmentDataParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * 推荐列表
 */
public interface RecommNewsWrapper {
    /**
     * Declares nine void requests. The follow pair uses one FollowMediaParams type for both adding
     * and cancelling.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 请求列表信息
         *
         * @param newsContentListParams
         */
        void requestRecommNewsDataResult(GetNewsRecommmentDataParams newsContentListParams);

        /**
         * 请求新闻列表数据
         * 推荐新闻
         *
         * @param recommNewsParams
         */
        void requestRecommNewsResult(RecommNewsParams recommNewsParams);

        /**
         * 请求轮播图数据
         *
         * @param params
         */
        void requestBannerResult(CarouseListParams params);

        /**
         * 请求风格卡包列表
         *
         * @param newsStyleCardParams
         */
        void requestStyleCardResult(NewsStyleCardParams newsStyleCardParams);

        /**
         * 请求置顶新闻
         *
         * @param recommNewsParams
         */
        void requestTopNewsResult(RecommNewsParams recommNewsParams);


        /**
         * Takes NewsLiveProgramParams. The View's handleNewsLiveProgramList receives a
         * NewsLiveProgramResponse.
         */
        void requestLiveProgram(NewsLiveProgramParams params);


        /**
         * 请求版本更新
         */
        void requestNewsVersion(NewsVersionParams params);

        /**
         * Takes the FollowMediaParams describing the media to follow. The View's
         * handleAddFollowSubscribe gets a CommonResponse together with the same params type.
         */
        void addFollowSubscribe(FollowMediaParams followMediaParams);

        /**
         * Takes the same FollowMediaParams type as addFollowSubscribe, so the method chosen, not
         * the params, says whether a follow is added or removed.
         */
        void cancelFollowSubscribe(FollowMediaParams followMediaParams);

    }

    interface View extends IBaseView<Presenter> {
        /**
         * 列表新闻回调
         *
         * @param newsContentResult
         */
        void handleRecommDataResult(NewsContentResult newsContentResult);

        /**
         * 推荐新闻回调
         *
         * @param newsContentResult
         */
        void handleRecommNewsResult(NewsContentResult newsContentResult);

        /**
         * 置顶新闻回调
         *
         * @param newsContentResult
         */
        void handleTopDataResult(NewsContentResult newsContentResult);

        /**
         * 轮播图新闻回调
         *
         * @param newsContentResult
         */
        void handleBannerResult(NewsContentResult newsContentResult);

        /**
         * 请求风格卡包推荐新闻列表回调
         *
         * @param newsContentResult
         */
        void handleStyleCardResult(NewsContentResult newsContentResult);

        /**
         * 直播节目列表
         *
         * @param newsContentResult
         */
        void handleNewsLiveProgramList(NewsLiveProgramResponse newsContentResult);


        /**
         * 处理新闻版本检测
         *
         * @param newsVersionResponse
         */
        void handleNewsVersionResult(NewsVersionResponse newsVersionResponse);


        /**
         * Receives the generic CommonResponse plus the FollowMediaParams of the request, so the
         * View can match the outcome to the item it followed.
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams followMediaParams);

        /**
         * Counterpart for cancelling a follow, with the same pair of arguments.
         */
        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams followMediaParams);

    }
}
