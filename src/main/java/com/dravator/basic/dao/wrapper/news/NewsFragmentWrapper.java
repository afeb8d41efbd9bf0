/*
 * Describes the main news list screen. It loads channel information and child channel lists,
 * several kinds of news lists, live programs and EPG data, style card contents, a leader card and
 * sign-in activity data. The Presenter has four overloads of requestNewsData that differ only in
 * which flags the caller supplies with the ChannelBean and int listType; the flags are
 * showLoading, loadMore, onlyCache and isVisible. requestEPG takes an already fetched
 * NewsContentResult with its EPG params, so the caller must hold a news result before calling it,
 * such as one delivered to handleNewsListResult. All requests return void.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.LabelNewsParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.rft.EPGParams2;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsFragmentWrapper {

    /**
     * Most requests take one params object. The exceptions are requestTwoChildChannelList, which
     * takes two ChannelListParams (one for province, one for city), requestLeaderCardData, which
     * takes none, and getSignInActivity, which takes an int type and two strings.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 请求频道信息
         *
         * @param params
         */
        void requestChannelInfo(ChannelInfoParams params);


        /**
         * 请求顶部栏目列表
         *
         * @param provinceParams
         * @param cityParams
         */
        void requestTwoChildChannelList(ChannelListParams provinceParams, ChannelListParams cityParams);



        /**
         * 根据栏目编码获取信息
         *
         * @param params
         */
        void requestChannelListByCode(ChannelListParams params);


        /**
         * 请求新闻内容列表数据
         * 顶端新闻
         *
         * @param params
         */
        void requestNewsListResult(NewsContentListParams params);

        /**
         * 自转码EPG合并请求数据
         */
        void requestEPG(EPGParams2 params, NewsContentResult newsContentResult);

        /**
         * 获取自己的直播节目
         *
         * @param params
         */
        void requestLiveProgram(NewsLiveProgramParams params);

        /**
         * 根据类型，请求新闻列表
         *
         * @param channelBean
         * @param listType
         */
        void requestNewsData(boolean showLoading, boolean loadMore, boolean onlyCache, ChannelBean channelBean, int listType);

        /**
         * Shortest overload. The caller supplies no flags, so the values used for showLoading,
         * loadMore and onlyCache are chosen entirely by the implementation.
         */
        void requestNewsData(ChannelBean channelBean, int listType);

        /**
         * Adds only showLoading, and places it after the channel and list type. The boolean-first
         * overloads put their flags before the channel, so take care with argument order when
         * switching between forms.
         */
        void requestNewsData(ChannelBean channelBean, int listType, boolean showLoading);

        /**
         * Widest overload, adding isVisible to the three other flags, with all four booleans
         * first. For example, requestNewsData(true, false, false, true, channel, type) turns on
         * showLoading and isVisible and leaves loadMore and onlyCache off. Swapped flags still
         * compile, so match the parameter order exactly.
         */
        void requestNewsData(boolean showLoading, boolean loadMore, boolean onlyCache, boolean isVisible, ChannelBean channelBean, int listType);

        /**
         * 查询id内容，返回必能获取time以及totalNumber字段
         *
         * @param params
         */
        void requestChannelAllContents(GetChannelAllContentsParams params);

        /**
         * 用于右上角切换，根据siteCode请求新闻列表
         *
         * @param params
         */
        void requestNewsBySiteCode(GetNewsBySiteCodeParams params);

        /**
         * 用于右上角切换，根据label 请求新闻列表
         *
         * @param params
         */
        void requestNewsByLabel(LabelNewsParams params);

        /**
         * 请求干部履职卡片数据
         */
        void requestLeaderCardData();

        /**
         * 请求我已赞过的视频id
         */
        void requestAlreadyPraise(AlreadyPraiseVideoListParams params);

        /**
         * style CARD 项目请求另外一套接口
         *
         * @param params
         */
        void requestStyleCardContents(StyleCardContentsParams params);

        /**
         * 查询签到活动
         *
         * @param common_type
         * @param checkInTime
         * @param title
         */
        void getSignInActivity(int common_type, String checkInTime, String title);
    }

    /**
     * handleSignInActivity gets an int operator alongside the response and rule. The two follow
     * handlers get the FollowMediaParams of the request back with the CommonResponse, which lets a
     * View match an outcome to its item. updateStyleCardData takes a raw String rather than a
     * result type.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * 顶端新闻列表回调
         *
         * @param result
         */
        void handleChannelListByCode(ChannelListResult result);

        /**
         * 轮播图新闻列表回调
         *
         * @param newsContentListResult
         */
        void handleNewsListResult(NewsContentResult newsContentListResult);


        /**
         * Has no javadoc. It takes the same NewsContentResult type as handleNewsListResult,
         * handleMergeEPGNewsListResult and handleStyleCardContents, so a View routes each result
         * by which method is called, not by its argument type.
         */
        void handleBannerResult(NewsContentResult newsContentResult);

        /**
         * 处理频道信息
         *
         * @param result
         */
        void handleChannelInfo(ChannelInfoResponse result);

        /**
         * 合并自转码EPG请求
         * 直播节目列表
         *
         * @param newsContentResult
         */
        void handleMergeEPGNewsListResult(NewsContentResult newsContentResult);

        /**
         * 获取自己的直播节目结果
         *
         * @param newsLiveProgramResponse
         */
        void handleNewsLiveProgramList(NewsLiveProgramResponse newsLiveProgramResponse);

        /**
         * 跟新cardData数据
         */
        void updateStyleCardData(String cardData);

        /**
         * 干部履职卡片数据
         *
         * @param data
         */
        void handleLeaderCardData(LeaderHomeCardBean data);

        /**
         * style CARD 项目接口返回值
         *
         * @param newsContentResult
         */
        void handleStyleCardContents(NewsContentResult newsContentResult);

        /**
         * 收藏关注
         *
         * @param params
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params);

        /**
         * 取消收藏关注
         *
         * @param params
         */
        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params);

        /**
         * 处理签到活动
         *
         * @param signInActivityResponse
         * @param rule
         */
        void handleSignInActivity(int operator, SignInActivityResponse signInActivityResponse, ActivitySignInRuleBean rule);
    }
}
