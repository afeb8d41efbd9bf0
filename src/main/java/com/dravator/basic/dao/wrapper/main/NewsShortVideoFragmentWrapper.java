/*
 * Declares the contract between a short-video screen and the object that loads its data. It has a
 * Presenter that starts each request and a View, tied to that Presenter through IBaseView, that
 * takes results. Every Presenter method returns void and takes one parameter object, so nothing
 * comes back from the call itself. The View declares handle methods named after the requests, each
 * taking a response type. News-side and media-side actions such as collect and praise use separate
 * parameter and response types even though the actions look alike.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * <p>获取短视频Fragment页面数据接口层</p>
 *
 */

public interface NewsShortVideoFragmentWrapper {
    /**
     * addCollect and cancelCollect have distinct param types, but addPraise/cancelPraise,
     * mediaAddCollect/mediaDelCollect and mediaAddPraise/mediaDelPraise each reuse one type for
     * both directions. For those pairs the method called, not the params, decides whether the
     * count or collection goes up or down.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 图文列表工具内容接口调用
         *
         * @param params
         */
        void requestNewsListResult(NewsContentListParams params);

        /**
         * 顶部栏目内容
         *
         * @param params
         */
        void requestBannerResult(CarouseListParams params);

        /**
         * 图文详情工具栏接口
         *
         * @param params
         */
        void requestNewsDetailResult(NewsDetailParams params);

        /**
         * 添加收藏
         *
         * @param addCollectParams
         */
        void addCollect(AddCollectParams addCollectParams);

        /**
         * 删除收藏
         *
         * @param cancelCollectParams
         */
        void cancelCollect(CancelCollectParams cancelCollectParams);

        /**
         * 增加点赞数量接口
         *
         * @param params
         */
        void addPraise(NewsAddPraiseParams params);

        /**
         * 减少点赞数量接口
         *
         * @param params
         */
        void cancelPraise(NewsAddPraiseParams params);

        /**
         * 获取别人信息接口
         *
         * @param params
         */
        void requestOtherSiteInfo(OtherSiteParams params);


        /**
         * 媒体添加收藏
         *
         * @param params
         */
        void mediaAddCollect(MediaAddCollectParams params);

        /**
         * 媒体删除收藏
         *
         * @param params
         */
        void mediaDelCollect(MediaAddCollectParams params);

        /**
         * 媒体添加点赞
         *
         * @param params
         */
        void mediaAddPraise(AddPraiseParams params);

        /**
         * 媒体减少点赞
         *
         * @param params
         */
        void mediaDelPraise(AddPraiseParams params);

        /**
         * 推荐短视频
         *
         * @param params
         */
        void requestRecommendVideoList(RecommendVideoListParam params);

        /**
         * 获取媒体详情
         *
         * @param params
         */
        void requestMediaDetail(MediaContentDetailParams params);


        /**
         * 关注其他人
         *
         * @param params
         */
        void requestFollowMedia(FollowMediaParams params);

        /**
         * 获取改用户点赞过的视频
         *
         * @param params
         */
        void requestAlreadyPraise(AlreadyPraiseVideoListParams params);

        void requestStyleCardContents(StyleCardContentsParams params);

    }

    /**
     * Handlers come in three shapes. Some take a result alone. The collect and other-site handlers
     * take a result plus a message string. The news praise and follow handlers take a result plus
     * the original request params, so the implementer gets the request's values back together with
     * the response.
     */
    interface View extends IBaseView<Presenter> {

        void handleNewsListResult(NewsContentResult result);

        /**
         * Takes the same NewsContentResult type as handleNewsListResult, so the type alone does
         * not tell a banner result from a list result; the handler called does.
         */
        void handleBannerResult(NewsContentResult result);

        void handleNewsDetailResult(NewsDetailResult result);

        void handleAddCollect(NewsCollectBean bean, String msg);

        void handleCancelCollect(NewsCollectBean bean, String msg);

        void handleAddPraise(NewsPraiseBean bean, NewsAddPraiseParams params);

        void handleCancelPraise(NewsPraiseBean bean, NewsAddPraiseParams params);

        void handleOtherSiteInfo(OtherSiteResult result, String msg);

        /**
         * Media collect results arrive as the generic CommonResponse, not the NewsCollectBean that
         * the news collect handlers receive.
         */
        void handleMediaAddCollect(CommonResponse response, String msg);

        void handleMediaDelCollect(CommonResponse response, String msg);

        /**
         * Media praise handlers take the same NewsPraiseBean as the news praise handlers but,
         * unlike those, get no params back with it.
         */
        void handleMediaAddPraise(NewsPraiseBean bean);

        void handleMediaDelPraise(NewsPraiseBean bean);

        void handleMediaDetail(MediaBean result);

        void handleFollowMedia(CommonResponse response, FollowMediaParams params);
    }
}
