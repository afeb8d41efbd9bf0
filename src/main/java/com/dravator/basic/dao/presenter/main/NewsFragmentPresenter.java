/*
 * Builds a channel's news feed and hands it to its view, using RxJava pipelines that fetch
 * banners, style cards, sticky items and the main list from the network or from LocalDataManager
 * caches. The pipelines merge these on an IO thread and deliver the result on the main thread.
 * Entry is requestNewsData, which stores channelData and pageNum on the instance, may fetch a
 * version record first, and then calls requestMerge. Every observable builder reads those fields,
 * and the merge step updates the counters newsListSize and stickyNewsSize that decide where
 * adverts go. Smaller requests (EPG merge, leader card, live programs, style-card details,
 * sub-station channels) report through their own view callbacks. Replies to the inherited request
 * method come back through handleSuccessReply, matched by logic class name.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.user2.UserManager;

import app.api.MainApi;
import app.api.NewsApi;
import app.api.RftApi;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.main.RequestChannelInfoLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.logic.news.GetNewsBySiteCodeLogic;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.news.RequestBannerResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestPraiseVideoListResultLogic;
import com.dravator.basic.dao.logic.news.RequestStyleCardContentsLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.LabelNewsParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.rft.EPGParams2;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.main.CloudRctListResponse;
import com.dravator.basic.dao.model.response.main.LeaderConfigResponse;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsGuiYangStickyContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StickNewsGuiYangBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.politics.MinshengListResponse;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.EPGBatchListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBatchResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import app.repository.LocalDataManager;

import app.util.AppLogger;
import app.util.GlobalState;

import app.channel.AdvertManager;
import app.channel.AppConfig;
import app.channel.AppConfigHelper;
import app.channel.ChannelUtil;
import app.channel.DateUtil;
import app.channel.LifecycleBinder;
import app.channel.ResponseParser;
import app.channel.SignInHelper;

/**
 * Keeps per-channel paging state between calls, so one instance should serve one list. A new
 * requestNewsData call replaces channelData and pageNum for any pipeline that has not yet read
 * them.
 */
public class NewsFragmentPresenter extends BasePresenter<NewsFragmentWrapper.View> implements NewsFragmentWrapper.Presenter {

    /**
     * Number of items handleStickyNews moved to the head of the current page; insertAdvertNews
     * adds it to each advert position so adverts stay below that block. handleStickyNews resets it
     * to zero on every call and returns early on pages other than 1, so it is zero there.
     */
    private int stickyNewsSize;
    /**
     * Running count of rows already delivered for this channel, adverts and the leader card
     * included. requestMerge zeroes it on page 1 and adds each page's final size after adverts are
     * inserted, so it is the absolute index of the next page's first row. Example: a first page of
     * 20 rows leaves it at 20, so page 2 starts at position 20.
     */
    private int newsListSize;
    /**
     * Version record whose getS, getC and getL values are compared with cached style cards,
     * carousels and lists. It is replaced only in requestNewsData (from ChannelUtil) or in
     * requestVersionPath, so a failed version fetch leaves the previous values in use.
     */
    private NewsVersionResponse newsVersionData = new NewsVersionResponse();
    /**
     * Passed with the view to LifecycleBinder.bindViewOrFragment; it stays null when the
     * two-argument constructor is used.
     */
    private Fragment fragment;
    /**
     * Holds the caches for recommend lists, sticky items, style cards, carousels and channel
     * lists, plus their save times, that the pipelines below read and write.
     */
    private LocalDataManager localDataManager;

    /**
     * Together with pageNum 1 it lets the recommend pipeline answer from its cache; the
     * stale-cache reload passes false, so the rerun goes to the network.
     */
    private boolean isFirstLoad;

    /**
     * Channel of the latest requestNewsData call; getContentListParamsByChannelCode also writes
     * its json paths, id and channel type.
     */
    private ChannelBean channelData;
    private int pageNum;
    /**
     * Raised on every first-page recommend request and sent as refreshCount, so successive
     * refreshes send 1, 2, 3 and so on for the life of this presenter.
     */
    private int refreshCount;

    public NewsFragmentPresenter(Context context, NewsFragmentWrapper.View mView) {
        super(context, mView);
        localDataManager = new LocalDataManager(context);
    }

    public NewsFragmentPresenter(Context context, NewsFragmentWrapper.View mView, Fragment fragment) {
        super(context, mView);
        localDataManager = new LocalDataManager(context);
        this.fragment = fragment;
    }

    /**
     * 已经赞过的视频
     */
    @Override
    public void requestAlreadyPraise(AlreadyPraiseVideoListParams params) {
        // Delegates to the inherited request with a logic class; the reply arrives in
        // handleSuccessReply, whose tag is compared with that class's name to choose the view
        // callback. The other one-line request methods below follow the same path.
        request(params, RequestPraiseVideoListResultLogic.class);
    }

    /**
     * 获取频道所有频道内容列表
     */
    @Override
    public void requestChannelAllContents(GetChannelAllContentsParams params) {
        request(params, GetChannelAllContentsLogic.class);
    }

    /**
     * 频道信息
     */
    @Override
    public void requestChannelInfo(ChannelInfoParams params) {
        request(params, RequestChannelInfoLogic.class);
    }

    /**
     * 指定source兄弟频道
     */
    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        // 构建请求
        ChannelUtil.loadChannelList(context, params, channelListResult -> {
            // The view is checked for null before the callback is forwarded.
            if (mView != null) {
                mView.handleChannelListByCode(channelListResult);
            }
        });
    }

    /**
     * 请求EPG
     */
    @Override
    public void requestEPG(EPGParams2 epgParams, NewsContentResult result) {
        // For each TV or radio program item, the combiner finds the first EPG batch whose id
        // equals the program's channel id. From every entry in that batch whose trimmed title
        // equals the trimmed program name, it copies the start and end times, so with several
        // matching titles the last one wins. A second pass then removes program items that are not
        // live at the moment.
        BiFunction<NewsContentResult, EPGBatchListResult, NewsContentResult> batchListResultNewsContentResultFunction = new BiFunction<NewsContentResult, EPGBatchListResult, NewsContentResult>() {
            @Override
            public NewsContentResult apply(NewsContentResult newsContentResult, EPGBatchListResult epgBatchListResult) throws Exception {
                // The combiner ignores its first argument and works on the captured result. That
                // is the same object as the one given to Observable.just, so every change here is
                // made to the caller's result in place.
                List<NewsItemBean> list = result.getList();
                for (int i = 0; i < list.size(); i++) {
                    NewsItemBean newsItemBean = list.get(i);
                    if (newsItemBean.isRadioAndTelevisionProgram()) {
                        // 供epg数据合并
                        TelevisionRadioProgramBean televisionRadioProgramBean = newsItemBean.getTvRadioProgramBean();

                        for (EPGBatchResult epgBatchResult : epgBatchListResult.getList()) {
                            // Batches for other channels are skipped; the break below ends the
                            // search after the first batch with a matching id, even if none of its
                            // titles matched.
                            if (!epgBatchResult.getId().equals(televisionRadioProgramBean.getChannelId())) {
                                continue;
                            }
                            // 取到需要合并的数据，继续遍历每一个数据
                            EPGResult epgResult = epgBatchResult.getList();
                            for (int j = 0; j < epgResult.getList().size(); j++) {
                                EPGBean epgBean = epgResult.getList().get(j);
                                if (televisionRadioProgramBean.getProgramName().trim().equals(epgBean.getTitle().trim())) {
                                    // 该epgBean 已经和我的节目名称符合
                                    televisionRadioProgramBean.setStartTime(epgBean.getStartTime());
                                    televisionRadioProgramBean.setEndTime(epgBean.getEndTime());
                                }

                            }
                            // 只合并第一个匹配的频道
                            break;
                        }
                    }

                }

                // 过滤掉不是正在直播的视频节目
                Iterator<NewsItemBean> iterator = result.getList().iterator();
                while (iterator.hasNext()) {
                    NewsItemBean newsItemBean = iterator.next();
                    if (newsItemBean.isRadioAndTelevisionProgram()) {
                        TelevisionRadioProgramBean tvProgram = newsItemBean.getTvRadioProgramBean();
                        // Both values come from DateUtil.secondsUntil measured from now; a
                        // negative leftTimeOfEnd means the end time has already passed.
                        long leftTimeOfEnd = DateUtil.secondsUntil(tvProgram.getEndTime());
                        long leftTimeForBegin = DateUtil.secondsUntil(tvProgram.getStartTime());
                        boolean isOffTime;
                        // Without a countdown an item is off-air while its start lies ahead. With
                        // one, the value divided by 60 is compared with the countdown: if
                        // secondsUntil returns 1800, left is 30, and a countdown of "10" gives 30
                        // > 10, so the item is removed, while "45" keeps it. The cast applies
                        // before the division. Integer.parseInt throws on a non-numeric countdown,
                        // which sends the zip to onError.
                        if (TextUtils.isEmpty(tvProgram.getLiveCountDown())) {
                            // 未设定
                            isOffTime = leftTimeForBegin > 0;
                        } else {
                            // 已设定
                            int left = (int) leftTimeForBegin / 60;
                            isOffTime = left > Integer.parseInt(tvProgram.getLiveCountDown());
                        }
                        // An item is dropped when its start time is 0, its end has passed, it is
                        // outside its countdown window, or isClose is 1.
                        if ((tvProgram.getStartTime() == 0 || leftTimeOfEnd < 0) || isOffTime || tvProgram.getIsClose() == 1) {
                            // 已经结束 或 直播时间未到
                            iterator.remove();
                        }
                    }
                }

                return result;
            }
        };

        // Observable.just emits the caller's object at once, so the zip waits only for the single
        // batch EPG request built from epgParams.
        Observable<NewsContentResult> contentResultApiCall = Observable.just(result);
        Observable<EPGBatchListResult> epgBatchListResultApiCall = RetrofitManager.getInstance().createService(RftApi.class).getEpgInfoBatch(epgParams.getMap());


        // The zip pairs the one content result with the one EPG response and emits once; the
        // merged list reaches the view on the main thread, bound to the view or fragment
        // lifecycle.
        Observable.zip(contentResultApiCall, epgBatchListResultApiCall, batchListResultNewsContentResultFunction)
                .subscribeOn(Schedulers.io()) // 订阅IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 观察主线程
                .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsContentResult>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull NewsContentResult result) {
                        mView.handleMergeEPGNewsListResult(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        AppLogger.error(e.getMessage());
                        // On any failure, a failed EPG call included, the view still receives the
                        // caller's result so the list is shown; edits the combiner had already
                        // made to that object stay in it.
                        mView.handleMergeEPGNewsListResult(result);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 领导卡片配置
     */
    @Override
    public void requestLeaderCardData() {
        // The rule response is fetched first; its showMore and showStyle go into GlobalState, and
        // only when showEnable is set does requestLeaderJson fetch the card itself. A null
        // response or an error reports null to the view.
        RetrofitManager.getInstance().createService(MainApi.class).getLeaderRule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<LeaderConfigResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull LeaderConfigResponse response) {
                        if (response != null) {
                            GlobalState.setEnabled(response.isShowMore());
                            GlobalState.setCount(response.getShowStyle());
                            if (response.isShowEnable()) {
                                requestLeaderJson();
                            } else {
                                mView.handleLeaderCardData(null);
                            }
                        } else {
                            mView.handleLeaderCardData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        mView.handleLeaderCardData(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 请求领导卡片数据
     */
    private void requestLeaderJson() {
        RetrofitManager.getInstance().createService(MainApi.class).getLeaderJson()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<LeaderHomeCardBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull LeaderHomeCardBean leaderHomeCardBean) {
                        // Only a non-empty card list is shown; statusOK marks the bean before it
                        // reaches the view. The increment below lasts until the next page-1 merge,
                        // which zeroes newsListSize.
                        if (leaderHomeCardBean != null &&
                                leaderHomeCardBean.getList() != null &&
                                !leaderHomeCardBean.getList().isEmpty()) {
                            leaderHomeCardBean.statusOK();
                            mView.handleLeaderCardData(leaderHomeCardBean);
                            // 卡片占用列表中的一个位置
                            newsListSize++;
                        } else {
                            mView.handleLeaderCardData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        mView.handleLeaderCardData(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据标签id查询接口
     */
    @Override
    public void requestNewsByLabel(LabelNewsParams params) {
        // Label results are parsed with ResponseParser.parseNewsContent on the IO thread. An
        // unsuccessful result, null or an error all become an empty NewsContentResult, so the view
        // always gets a list callback.
        RetrofitManager.getInstance().createService(NewsApi.class).getLabelContentDetailList(params.getMap())
                .map(ResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull NewsContentResult newsContentResult) {
                        if (newsContentResult != null && newsContentResult.isSuccess()) {
                            mView.handleNewsListResult(newsContentResult);
                        } else {
                            mView.handleNewsListResult(new NewsContentResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        mView.handleNewsListResult(new NewsContentResult());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 按照站点编码获取新闻列表
     */
    @Override
    public void requestNewsBySiteCode(GetNewsBySiteCodeParams params) {
        request(params, GetNewsBySiteCodeLogic.class);
    }

    /**
     * Carries the comma-joined channel ids built in requestLiveProgramName; the reply reaches the
     * view as a NewsLiveProgramResponse through handleSuccessReply.
     */
    @Override
    public void requestLiveProgram(NewsLiveProgramParams params) {
        request(params, NewsLiveProgramLogic.class);
    }

    /**
     * 获取首页新闻列表（轮播图除外）
     */
    @Override
    public void requestNewsListResult(NewsContentListParams params) {
        request(params, RequestNewsListResultLogic.class);
    }

    @Override
    public void requestStyleCardContents(StyleCardContentsParams params) {
        // The reply comes back through handleSuccessReply to handleStyleCardContents.
        request(params, RequestStyleCardContentsLogic.class);
    }

    @Override
    public void requestNewsData(ChannelBean channelData, int pageNum, boolean isFirstLoad) {
        // The flag is stored before delegating because getRecommendNewsListNetObservable reads
        // isFirstLoad when its pipeline runs, not when it is built.
        this.isFirstLoad = isFirstLoad;
        requestNewsData(channelData, pageNum);
    }

    /**
     * 获取主页所有数据
     * 内部构建不同的请求
     */
    @Override
    public void requestNewsData(final ChannelBean channelData, final int pageNum) {
        // Chooses the sections to load: in basic-function mode, banner and sticky items but no
        // style cards; for the alias "fj_search_voice", only the news list; otherwise all four
        // sections.
        if (AppConfigHelper.isFirstBasicFunctionOpened(context)) {
            requestNewsData(true, false, true, channelData, pageNum);
        } else {
            if ("fj_search_voice".equals(channelData.getAlias())) {
                requestNewsData(false, false, false, channelData, pageNum);
            } else {
                requestNewsData(true, true, true, channelData, pageNum);
            }
        }
    }

    /**
     * 是否需要加载 banner轮播图，卡片，置顶
     */
    @Override
    public void requestNewsData(final boolean hasBanner, final boolean hasStyleCard, final boolean hasStickyNews, final ChannelBean channelData, final int pageNum) {
        // hasNewsList defaults to true here.
        requestNewsData(hasBanner, hasStyleCard, hasStickyNews, true, channelData, pageNum);
    }

    /**
     * 是否需要加载 banner轮播图，卡片，置顶，新闻列表
     */

    @Override
    public void requestNewsData(final boolean hasBanner, final boolean hasStyleCard, final boolean hasStickyNews, final boolean hasNewsList, final ChannelBean channelData, final int pageNum) {
        // Both fields must be set before any builder runs, because every one of them reads
        // channelData and pageNum from the instance rather than from parameters.
        this.channelData = channelData;
        this.pageNum = pageNum;
        // 只有第一页才加载轮播图、卡片和置顶
        if (1 == pageNum) {
            // 版本号
            String versionpath = channelData.getVersionPath();
            // A version record is used only for channels with a version path whose source type is
            // not "other". For the channel at index 0, a record already held by ChannelUtil is
            // taken once and then cleared, so the next first-page load fetches a new one through
            // requestVersionPath. Channels at other indexes always fetch.
            if (!TextUtils.isEmpty(versionpath) && !TextUtils.equals(channelData.getSourceType(), "other")) {
                if (channelData.getIndex() == 0) {
                    NewsVersionResponse result = ChannelUtil.getNewsVersion();
                    if (null == result) {
                        requestVersionPath(hasBanner, hasStyleCard, hasStickyNews, versionpath, hasNewsList);
                    } else {
                        newsVersionData = result;
                        ChannelUtil.setNewsVersion(null);
                        requestMerge(hasBanner, hasStyleCard, hasStickyNews, hasNewsList);
                    }
                } else {
                    requestVersionPath(hasBanner, hasStyleCard, hasStickyNews, versionpath, hasNewsList);
                }
            } else {
                requestMerge(hasBanner, hasStyleCard, hasStickyNews, hasNewsList);
            }
        } else {
            // Later pages skip banner, style cards and sticky items and keep the version record
            // from the first page.
            requestMerge(false, false, false, hasNewsList);
        }
    }

    /**
     * Each disabled section becomes Observable.just of an empty result, so the four-way zip still
     * gets exactly one value from each source. An enabled source that errors without its own
     * fallback fails the whole zip, and the view then receives an empty list.
     */
    private void requestMerge(final boolean hasBanner, final boolean hasStyleCard, final boolean hasStickyNews, boolean hasNewsList) {
        Observable<NewsContentResult> bannerObs;
        Observable<NewsContentResult> normalObs;
        Observable<NewsContentResult> cardObs;
        Observable<NewsContentResult> stickyObs;
        if (hasBanner) {
            bannerObs = getBannerRequestObservable();
        } else {
            bannerObs = Observable.just(new NewsContentResult());
        }

        if (hasNewsList) {
            normalObs = getNewsListRequestObservable();
        } else {
            normalObs = Observable.just(new NewsContentResult());
        }

        if (hasStyleCard) {
            cardObs = getStyleCardRequestObservable();
        } else {
            cardObs = Observable.just(new NewsContentResult());
        }

        if (hasStickyNews) {
            stickyObs = getStickyNewsListObservable();
        } else {
            stickyObs = Observable.just(new NewsContentResult());
        }

        Observable.zip(bannerObs, normalObs, cardObs, stickyObs,
                (bannerResult, newsListResult, styleCardResult, stickyResult) -> {

                    // The combiner runs on the IO thread and changes the news list in a fixed
                    // order. Style cards come first and fill the set of placed rows. Sticky items
                    // follow and use that set to move duplicates. Next comes the sticky reordering
                    // that sets stickyNewsSize, and then adverts, which need stickyNewsSize and
                    // newsListSize. Run in another order, duplicates would not be found or adverts
                    // would shift.
                    if (pageNum == 1) {
                        // 重新计算新闻列表长度
                        newsListSize = 0;
                    }

                    // 将style card添加到列表, 内部完成了一次列表遍历
                    HashSet<NewsItemBean> insertedStyleCardSet = new HashSet<>();
                    // 填充活动新闻
                    insertStyleCardNews(styleCardResult, newsListResult, insertedStyleCardSet);
                    // 将粘性新闻添加到列表
                    insertStickyNews(stickyResult, newsListResult, insertedStyleCardSet);
                    // 处理粘性新闻
                    handleStickyNews(newsListResult);
                    // 添加广告新闻
                    insertAdvertNews(newsListResult);

                    // The page size is added after adverts were inserted, so the count includes
                    // them. Example: a first page of 18 news rows and 2 adverts leaves
                    // newsListSize at 20.
                    if (newsListResult.getList() != null) {
                        newsListSize += newsListResult.getList().size();
                    }

                    NewsMergeResult newsMergeResult = new NewsMergeResult();
                    newsMergeResult.setBannerResult(bannerResult);
                    newsMergeResult.setNewsListResult(newsListResult);
                    return newsMergeResult;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsMergeResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull NewsMergeResult mergeResult) {
                        // Banner results are delivered only when requested, so loading a later
                        // page never clears the banner that page 1 set.
                        if (hasBanner) {
                            mView.handleBannerResult(mergeResult.getBannerResult());
                        }

                        mView.handleNewsListResult(mergeResult.getNewsListResult());

                        // The live-program lookup starts after the view already has the list, so
                        // the list does not wait for it.
                        if (mergeResult.getNewsListResult() != null) {
                            // 获取直播当前播放节目
                            requestLiveProgramName(mergeResult.getNewsListResult().getList());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // On failure the banner is left as it was and the view receives only an
                        // empty news list.
                        mView.handleNewsListResult(new NewsContentResult());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 合并结果
     */
    public static class NewsMergeResult {
        /**
         * Carries the two zip outputs to the main thread: the banner result and the news list with
         * style cards, sticky items and adverts already merged into it.
         */
        public NewsContentResult bannerResult;
        public NewsContentResult newsListResult;

        public NewsContentResult getBannerResult() {
            return bannerResult;
        }

        public void setBannerResult(NewsContentResult bannerResult) {
            this.bannerResult = bannerResult;
        }

        public NewsContentResult getNewsListResult() {
            return newsListResult;
        }

        public void setNewsListResult(NewsContentResult newsListResult) {
            this.newsListResult = newsListResult;
        }
    }


    /**
     * 推荐新闻列表
     */
    private Observable<NewsContentResult> getRecommendNewsListNetObservable() {

        // Wrapping channelData in Observable.just and flatMap defers the cache lookup and request
        // to subscription time, so pageNum, isFirstLoad and refreshCount are read when the zip
        // subscribes on the IO thread.
        return Observable.just(channelData).flatMap(new Function<ChannelBean, ObservableSource<? extends NewsContentResult>>() {
            @Override
            public ObservableSource<? extends NewsContentResult> apply(@NonNull ChannelBean channelBean) throws Exception {
                // 首次加载第一页时优先使用推荐缓存
                NewsContentResult cacheResult = null;
                long recentMillis;
                long targetMillis;
                // Only the first page of a first load may come from the cache keyed "Recommend"
                // plus the channel id; a missing or empty cached list counts as no cache.
                if (pageNum == 1 && isFirstLoad) {
                    recentMillis = System.currentTimeMillis();
                    targetMillis = localDataManager.getTime("Recommend" + channelBean.getId());
                    cacheResult = localDataManager.getNewsContent("Recommend" + channelBean.getId());
                    if (cacheResult == null || cacheResult.getList() == null || cacheResult.getList().isEmpty()) {
                        cacheResult = null;
                    } else {
                        // A cache older than 900000 ms (15 minutes) is still returned, but a full
                        // requestNewsData with isFirstLoad false starts too, so fresh data
                        // follows. Example: a cache saved 20 minutes ago is shown now and replaced
                        // when the second run finishes.
                        if (recentMillis - targetMillis > 900000) {
                            requestNewsData(channelBean, pageNum, false);
                        }
                    }
                }


                if (cacheResult != null) {
                    return Observable.just(cacheResult);
                }

                // The m2oId is sent only when the user id is valid; refreshCount rises only on
                // first-page requests.
                HashMap<String, String> params = new BaseParam().getMap();
                if (UserManager.getInstance().isIdValid()) {
                    params.put("m2oId", UserManager.getInstance().getUserInfo().getM2oId());
                }
                if (pageNum == 1) {
                    refreshCount++;
                    params.put("refreshCount", String.valueOf(refreshCount));
                }
                return RetrofitManager.getInstance().createService(NewsApi.class).getRecommendContents(params)
                        .map(new Function<ResponseBody, NewsContentResult>() {
                            @Override
                            public NewsContentResult apply(@NonNull ResponseBody responseBody)
                                    throws Exception {
                                NewsContentResult newParse = ResponseParser.parseNewsContent(responseBody);


                                if (newParse.isSuccess()) {
                                    List<NewsItemBean> list = newParse.getList();
                                    if (list == null || list.isEmpty()) {
                                        return newParse;
                                    }

                                    // Every returned item is flagged as recommended, which keeps
                                    // handleStickyNews from lifting it by tally. Its url gets a
                                    // from=recommend marker unless one is present: "a?b=1" becomes
                                    // "a?b=1&from=recommend", and "a" becomes "a?from=recommend".
                                    for (NewsItemBean bean : list) {
                                        bean.setRecommend(true);
                                        String url = bean.getUrl();
                                        if (!TextUtils.isEmpty(url) && !url.contains("from=recommend")) {
                                            url += url.contains("?") ? "&from=recommend" : "?from=recommend";
                                            bean.setUrl(url);
                                        }
                                    }

                                    NewsContentResult oldParse = localDataManager.getNewsContent("Recommend" + channelBean.getId());

                                    // On later pages the new items are spliced into the cached
                                    // list just after its leading run of items with isTop above
                                    // zero, and the result is capped at 20. Example: cached [T1,
                                    // T2, A, B] with T1 and T2 on top gives insertPos 2, so new
                                    // [C, D] yields [T1, T2, C, D, A, B]; a merged list of 25
                                    // keeps its first 20.
                                    if (pageNum > 1) {
                                        int insertPos = 0;
                                        List<NewsItemBean> oldList = oldParse.getList();
                                        if (oldList != null && !oldList.isEmpty()) {//已经有数据了
                                            for (int i = 0; i < oldList.size(); i++) {
                                                NewsItemBean bean = oldList.get(i);
                                                if (bean.getIsTop() > 0) {
                                                    insertPos = i + 1;
                                                } else {
                                                    break;
                                                }
                                            }
                                        } else {
                                            oldList = new ArrayList<>();
                                        }
                                        oldList.addAll(insertPos, list);
                                        if (oldList.size() > 20) {
                                            newParse.setList(oldList.subList(0, 20));
                                        } else {
                                            newParse.setList(oldList);
                                        }
                                    } else {
                                        oldParse.setList(list);
                                    }
                                    // The saved entry and its time feed the cache check at the top
                                    // of this method on the next first load.
                                    localDataManager.saveNewsContent("Recommend" + channelBean.getId(), newParse);
                                    // 存储当前时间
                                    localDataManager.saveTime("Recommend" + channelBean.getId(), System.currentTimeMillis());
                                }

                                return newParse;
                            }
                        });
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<NewsContentResult>>() {
            @Override
            public ObservableSource<NewsContentResult> apply(@NonNull Throwable throwable) throws Exception {
                // Any failure in the recommend chain turns into a result marked by statusError
                // instead of an error, so the zips in getRecommendChannelNewsListRequestObservable
                // and requestMerge still emit.
                NewsContentResult res = new NewsContentResult();
                res.statusError();
                return Observable.just(res);
            }
        });
    }


    // 置顶列表按sort排序
    private static int compareBySort(NewsItemBean bean1, NewsItemBean bean2) {
        // Orders by ascending sort, so a negative difference puts bean1 first. Example: sorts 3
        // and 1 give 2, so the item with sort 1 comes first.
        int result;
        result = bean1.getSort() - bean2.getSort();
        return result;
    }

    /**
     * 置顶新闻
     */
    private Observable<NewsContentResult> getStickyNewsListObservable() {
        // Sticky items load only when ENABLE_PUSH in app.config7.AppConfig is on, for the channel
        // at index 0, and on page 1; otherwise an empty result fills the zip slot.
        if (!app.config7.AppConfig.ENABLE_PUSH || channelData.getIndex() != 0) { // 置顶的资讯只有第一个频道展示
            return Observable.just(new NewsContentResult());
        }

        if (pageNum != 1) {
            return Observable.just(new NewsContentResult());
        }

        // Observable.just(1) only serves to run the flatMap, so the choice of source happens at
        // subscription time.
        return Observable.just(1).flatMap(new Function<Integer, ObservableSource<NewsContentResult>>() {
            @Override
            public ObservableSource<NewsContentResult> apply(@NonNull Integer integer) throws Exception {
                // 置顶数据独立加载
                if (AppConfig.useStandaloneStickyNews()) {
                    return getStickyNewsListGuiYangNetObservable();
                } else {
                    final NewsContentResult cacheResult = localDataManager.getStickyNews();

                    // Outside standalone mode, a cache younger than five minutes (5 * 60 * 1000
                    // ms) is checked against the remote sticky version. It is reused only when the
                    // versions match and are not zero; a missing cache, an older one or a mismatch
                    // goes to the network.
                    if (cacheResult == null || System.currentTimeMillis() - cacheResult.getSaveTime() > 5 * 60 * 1000) {
                        return getStickyNewsListNetObservable();
                    } else {
                        return getStickyNewsListVersionObservable().flatMap(new Function<Long, ObservableSource<? extends NewsContentResult>>() {
                            @Override
                            public ObservableSource<? extends NewsContentResult> apply(@NonNull Long version) throws Exception {
                                if (cacheResult.getVersion() == version && cacheResult.getVersion() != 0) {
                                    return Observable.just(cacheResult);
                                } else {
                                    return getStickyNewsListNetObservable();
                                }
                            }
                        });
                    }
                }
            }
        }).map(new Function<NewsContentResult, NewsContentResult>() {
            @Override
            public NewsContentResult apply(@NonNull NewsContentResult newsContentResult) throws Exception {
                // 独立加载的置顶数据不做处理
                if (AppConfig.useStandaloneStickyNews()) {
                    return newsContentResult;
                }

                // A successful result, cached or fetched, is stamped with the current time, and
                // each item gets sign type 1. Items with a sort value are ordered by it, and those
                // without follow in their original order. The result is then saved as the sticky
                // cache. Example: sorts [5, null, 2] become [2, 5, null].
                if (newsContentResult._success) {
                    newsContentResult.setSaveTime(System.currentTimeMillis());

                    if (newsContentResult.getList() != null && !newsContentResult.getList().isEmpty()) {
                        List<NewsItemBean> list = new ArrayList<>();
                        List<NewsItemBean> listOfNull = new ArrayList<>();

                        for (NewsItemBean newsItemBean : newsContentResult.getList()) {
                            if (newsItemBean == null) {
                                continue;
                            }

                            newsItemBean.setSignType(1);
                            if (newsItemBean.sort == null) {
                                listOfNull.add(newsItemBean);
                            } else {
                                list.add(newsItemBean);
                            }
                        }

                        // 列表根据sort排序，无sort的放在最后
                        Collections.sort(list, (o1, o2) -> compareBySort(o1, o2));
                        list.addAll(listOfNull);
                        newsContentResult.setList(list);
                    }

                    localDataManager.saveStickyNews(newsContentResult);
                }

                return newsContentResult;
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
            @Override
            public ObservableSource<? extends NewsContentResult> apply(@NonNull Throwable throwable) throws Exception {
                // On any error the last saved sticky result is served, or an empty one.
                NewsContentResult newsContentResult = localDataManager.getStickyNews();

                return Observable.just(newsContentResult == null ? new NewsContentResult() : newsContentResult);
            }
        });
    }

    /**
     * 获取置顶新闻版本号
     */
    private Observable<Long> getStickyNewsListVersionObservable() {
        // Parses the sticky version file with the generic news parser and emits only its version
        // number.
        return RetrofitManager.getInstance().createService(NewsApi.class).fetchBaseUrlEntry("https://media.example/json/linkage/stickyVersion.stickyVersionJson")
                .map(new Function<ResponseBody, Long>() {
                    @Override
                    public Long apply(@NonNull ResponseBody responseBody) throws Exception {
                        NewsContentResult newsContentResult = ResponseParser.parseNewsContent(responseBody);

                        return newsContentResult.getVersion();
                    }
                });
    }

    /**
     * 获取置顶新闻列表（网络）
     */
    private Observable<NewsContentResult> getStickyNewsListNetObservable() {
        return RetrofitManager.getInstance().createService(NewsApi.class).fetchBaseUrlBody("https://media.example/json/linkage/stickyTask.linkageContentjson")
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        return ResponseParser.parseNewsContent(responseBody);
                    }
                });
    }

    // 独立加载的置顶数据，只保留有效期内的
    private Observable<NewsContentResult> getStickyNewsListGuiYangNetObservable() {
        return RetrofitManager.getInstance().createService(NewsApi.class).fetchBaseUrlStickyContent("https://top.example/json/top.json")
                .map(new Function<NewsGuiYangStickyContentResult, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(@NonNull NewsGuiYangStickyContentResult newsContentResult) throws Exception {
                        // A non-null response counts as success even when no entry survives; only
                        // entries with state 1 whose start and end times enclose the current time
                        // are kept.
                        NewsContentResult result = new NewsContentResult();

                        if (newsContentResult != null) {
                            result._success = true;
                            List<StickNewsGuiYangBean> stickyNews = newsContentResult.getList();

                            if (stickyNews != null) {
                                List<NewsItemBean> list = new ArrayList<>();

                                for (StickNewsGuiYangBean bean : stickyNews) {
                                    if (bean.getState() == 1) {
                                        long beginTime = DateUtil.parseDateTimeMillis(bean.getStartTime());
                                        long endTime = DateUtil.parseDateTimeMillis(bean.getEndTime());
                                        long currentTime = DateUtil.getCurrentTimeMillis();

                                        if (beginTime <= currentTime && currentTime <= endTime) {
                                            if (bean.getStoryType() == 1) { // 外链新闻
                                                // Story type 1 entries are built by hand as an item
                                                // of type 1005 with an article holding url, title
                                                // and the create time as both create and publish
                                                // time, and are marked isTop 1.
                                                NewsItemBean newsItemBean = new NewsItemBean(bean.getId(), 1005);
                                                NewsArticleBean article = new NewsArticleBean();
                                                article.setUrl(bean.getContentUrl());
                                                article.setTitle(bean.getTitle());
                                                article.setCreatetime(bean.getCreateTime());
                                                article.setPublishTime(bean.getCreateTime());
                                                newsItemBean.setArticleBean(article);
                                                newsItemBean.setSort(bean.getSort());
                                                newsItemBean.setIsTop(1);

                                                list.add(newsItemBean);
                                            } else {
                                                // Other story types are parsed from their
                                                // contentInfo map through JSONObject and
                                                // ResponseParser.parseNewsItem; they are skipped
                                                // when the map is null or parsing returns null.
                                                Map<String, Object> map = bean.getContentInfo();

                                                if (map == null) {
                                                    continue;
                                                }

                                                JSONObject jsonObject = new JSONObject(map);
                                                NewsItemBean newsItemBean = ResponseParser.parseNewsItem(jsonObject);

                                                if (newsItemBean != null) {
                                                    newsItemBean.setSort(bean.getSort());

                                                    list.add(newsItemBean);
                                                }
                                            }
                                        }
                                    }
                                }

                                result.setList(list);
                                // The total counts only the entries that were kept.
                                result.setTotal(list.size());
                            }
                        }

                        return result;
                    }
                });
    }

    /**
     * 收集直播类新闻的频道id，请求当前播放节目
     */

    private void requestLiveProgramName(List<NewsItemBean> list) {
        // A null list becomes empty so the map step always runs; ids are collected on the IO
        // thread and the request is made from the main thread.
        Observable.just(list == null ? new ArrayList<NewsItemBean>() : list)
                .map(new Function<List<NewsItemBean>, NewsLiveProgramParams>() {
                    @Override
                    public NewsLiveProgramParams apply(@NonNull List<NewsItemBean> list) throws Exception {
                        StringBuilder mStringBuilder = new StringBuilder();


                        for (NewsItemBean bean : list) {
                            // Only items with a non-empty id and content type 22 or 23 are
                            // collected. Example: ids "a" and "b" give "a,b" once the trailing
                            // comma is cut.
                            if (!TextUtils.isEmpty(bean.getId()) && (bean.getContentType() == 22 || bean.getContentType() == 23)) {
                                mStringBuilder.append(bean.getId());
                                mStringBuilder.append(",");
                            }
                        }

                        String temp = null;
                        if (mStringBuilder.length() > 0) {
                            temp = mStringBuilder.substring(0, mStringBuilder.length() - 1);
                        }


                        NewsLiveProgramParams params = new NewsLiveProgramParams();
                        params.setChannelIds(temp);
                        return params;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsLiveProgramParams>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull NewsLiveProgramParams params) {
                        // When nothing was collected, channelIds stays null and no live-program
                        // request is sent.
                        if (!TextUtils.isEmpty(params.getChannelIds())) {
                            requestLiveProgram(params);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 去掉重复的置顶,重复置顶移动到列表顶部
     *
     * @param stickyNews      粘性新闻结果
     * @param newsList        一般资讯
     * @param selectedNewsSet 已放入列表的新闻
     */
    private void insertStickyNews(NewsContentResult stickyNews, NewsContentResult newsList, HashSet<NewsItemBean> selectedNewsSet) {
        // A failed or empty sticky result leaves the list untouched.
        if (!stickyNews._success || stickyNews.getList() == null || stickyNews.getList().isEmpty()) {
            return;
        }

        List<NewsItemBean> list = newsList.getList();
        if (list == null) {
            list = new ArrayList<>();
        }

        // Reversing and then inserting each item at index 0 leaves the sticky items at the top in
        // their original order. Example: [A, B, C] is reversed to [C, B, A]; inserting C, then B,
        // then A at the front gives [A, B, C, ...]. The reverse changes the sticky result's own
        // list in place.
        Collections.reverse(stickyNews.getList());
        for (NewsItemBean newsItemBean : stickyNews.getList()) {
            // A row already placed by insertStyleCardNews is removed first, so it moves to the top
            // instead of appearing twice; the match relies on NewsItemBean equality.
            if (selectedNewsSet.contains(newsItemBean)) {
                list.remove(newsItemBean);
            }
            list.add(0, newsItemBean);
        }

        newsList.setTotal(list.size());
    }

    /**
     * Style-card items by id from the latest non-null style-card list. It survives across merges,
     * so a merge whose style-card source returned no list, such as a later page, reuses the
     * previous map.
     */
    private final HashMap<String, NewsItemBean> styleCardMap = new HashMap<>();

    /**
     * 1、去掉重复活动新闻
     * 2、主页活动新闻数据更新
     *
     * @param styleCard       活动新闻
     * @param newsList        一般资讯
     * @param selectedNewsSet 已放入列表的新闻
     */
    private void insertStyleCardNews(NewsContentResult styleCard, NewsContentResult newsList, HashSet<NewsItemBean> selectedNewsSet) {

        // 1、检查style card 缓存列表
        if (styleCard != null) {
            List<NewsItemBean> styleCardList = styleCard.getList();
            if (styleCardList != null) {
                // The map is cleared only when a new list arrived, then rebuilt; with duplicate
                // ids the last item wins.
                styleCardMap.clear();

                for (NewsItemBean item : styleCardList) {
                    styleCardMap.put(item.getId(), item);
                }
            }
        }

        // 2、填充style card
        List<NewsItemBean> list = newsList.getList();
        if (list == null || list.isEmpty()) {
            return;
        }

        // 只保留有链接的非样式卡新闻
        if (AppConfigHelper.isFirstBasicFunctionOpened(context)) {
            // In basic-function mode, rows of type 20 and rows without a url are removed before
            // placement.
            Iterator<NewsItemBean> iterator = list.iterator();

            while (iterator.hasNext()) {
                NewsItemBean item = iterator.next();
                if (item.getContentType() == 20 || TextUtils.isEmpty(item.getUrl())) {
                    iterator.remove();
                }
            }
        }

        // Rows are copied into a new list so that dropping a card does not disturb the loop index;
        // newsList then takes this list, and every kept row is recorded in selectedNewsSet for
        // insertStickyNews.
        List<NewsItemBean> dstList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            NewsItemBean itemBean = list.get(i);

            // A type-20 row is filled from the cached style-card item with the same id. Without
            // such an item the row is kept as it is; with one, the card type decides how it is
            // filled.
            if (itemBean.getContentType() == 20) {
                StyleCardBean styleCardBean = itemBean.getStyleCardBean();
                NewsItemBean oldItemBeanFromStyleCard = styleCardMap.get(itemBean.getId());
                int cardType = styleCardBean.getCardType();

                // 从style card缓存列表填充style-card
                if (oldItemBeanFromStyleCard != null) {

                    // Types 1 to 3 copy the content list at once, except sub-station cards, which
                    // start requestSubstationChannelList and are filled later. Types 7 and 8 start
                    // requestStyleCardContentList with the cached json path, and their data also
                    // arrives later through updateStyleCardData.
                    if (cardType >= 1 && cardType <= 3) {
                        if (styleCardBean.isSubstation()) { // 分站
                            requestSubstationChannelList(styleCardBean.getChannelCode(), itemBean);
                        } else {
                            // 第1-3种类型，直接复制即可
                            styleCardBean.setContentList(oldItemBeanFromStyleCard.getStyleCardBean().getContentList());
                        }
                    } else if (cardType == 7 || cardType == 8) {
                        // 第7,8种类型，需要请求JSON
                        requestStyleCardContentList(cardType, oldItemBeanFromStyleCard.getStyleCardBean().getJsonPath(), itemBean);
                    }

                    // 只保留有内容的style card
                    if (isValidContentList(styleCardBean) || isSpecialCardType(cardType) ||
                            isCardType9WithCityInfo(styleCardBean, cardType) || styleCardBean.isSubstation()) {
                        // 可以进入活动新闻列表
                        dstList.add(itemBean);
                        selectedNewsSet.add(itemBean);
                    }
                } else {
                    // 放入新闻列表
                    dstList.add(itemBean);
                    selectedNewsSet.add(itemBean);
                }
            } else {
                //放入新闻列表
                dstList.add(itemBean);
                selectedNewsSet.add(itemBean);
            }
        }

        newsList.setList(dstList);
    }

    /**
     * A type-9 card counts as having content when it carries city info entries.
     */
    private boolean isCardType9WithCityInfo(StyleCardBean styleCardBean, int cardType) {
        return cardType == 9
                && styleCardBean.getCityInfoPortBeans() != null
                && !styleCardBean.getCityInfoPortBeans().isEmpty();
    }

    private boolean isValidContentList(StyleCardBean styleCardBean) {
        return styleCardBean.getContentList() != null && !styleCardBean.getContentList().isEmpty();
    }

    /**
     * Types 7, 8, 10, 11 and 12 are kept even with an empty content list; 7 and 8 are filled
     * asynchronously after the merge.
     */
    private boolean isSpecialCardType(int cardType) {
        return Arrays.asList(7, 8, 10, 11, 12).contains(cardType);
    }

    private Observable<NewsContentResult> getStyleCardRequestObservable() {
        if (TextUtils.equals(channelData.getSourceType(), "other")) {
            return Observable.just(new NewsContentResult());
        }

        // The request takes the channel's style-card json path and id and the getS version;
        // sources of type "other" get no style cards.
        final NewsStyleCardParams params = new NewsStyleCardParams();

        params.setStyleCardJsonPath(channelData.getStyleCardJsonPath());
        params.setChannelId(channelData.getId());
        params.setVersion(newsVersionData.getS());

        return Observable.just(params).flatMap(new Function<NewsStyleCardParams, ObservableSource<? extends NewsContentResult>>() {
            @Override
            public ObservableSource<? extends NewsContentResult> apply(@NonNull final NewsStyleCardParams params) throws Exception {
                final NewsContentResult cacheResult = localDataManager.getStyleCards(params);

                if (cacheResult != null && System.currentTimeMillis() - cacheResult.getSaveTime() <= 5 * 60 * 1000 &&
                        params.getVersion() == cacheResult.getVersion()) {
                    params.getVersion();
                }

                // 样式卡始终从网络获取
                String jsonPath = params.getStyleCardJsonPath();
                // A json path fetches that file directly. Without one, params without a site code
                // use getStyleCardListV2, and params with one use getStyleCardList.
                if (TextUtils.isEmpty(jsonPath)) {
                    if (TextUtils.isEmpty(params.getSiteCode())) {
                        return RetrofitManager.getInstance().createService(NewsApi.class).getStyleCardListV2(params.getMap())
                                .map(new Function<ResponseBody, NewsContentResult>() {
                                    @Override
                                    public NewsContentResult apply(@NonNull ResponseBody responseBody) throws Exception {
                                        NewsContentResult newsContentResult = ResponseParser.parseNewsContent(responseBody);

                                        // A successful result is stamped with the save time, takes
                                        // the requested version when the server sent 0, and is
                                        // saved; the same steps repeat for each endpoint below.
                                        if (newsContentResult.isSuccess()) {
                                            newsContentResult.setSaveTime(System.currentTimeMillis());
                                            if (newsContentResult.getVersion() == 0) {
                                                newsContentResult.setVersion(params.getVersion());
                                            }
                                            localDataManager.saveStyleCards(params, newsContentResult);
                                        }


                                        return newsContentResult;
                                    }
                                });
                    } else {
                        // 分站获取样式卡
                        return RetrofitManager.getInstance().createService(NewsApi.class).getStyleCardList(params.getMap())
                                .map(new Function<ResponseBody, NewsContentResult>() {
                                    @Override
                                    public NewsContentResult apply(@NonNull ResponseBody responseBody) throws Exception {
                                        NewsContentResult newsContentResult = ResponseParser.parseNewsContent(responseBody);

                                        if (newsContentResult.isSuccess()) {
                                            newsContentResult.setSaveTime(System.currentTimeMillis());
                                            if (newsContentResult.getVersion() == 0) {
                                                newsContentResult.setVersion(params.getVersion());
                                            }
                                            localDataManager.saveStyleCards(params, newsContentResult);
                                        }


                                        return newsContentResult;
                                    }
                                });
                    }
                } else {
                    return RetrofitManager.getInstance().createService(NewsApi.class).fetchBaseUrlBody(jsonPath)
                            .map(new Function<ResponseBody, NewsContentResult>() {
                                @Override
                                public NewsContentResult apply(@NonNull ResponseBody responseBody) throws Exception {
                                    NewsContentResult newsContentResult = ResponseParser.parseNewsContent(responseBody);

                                    if (newsContentResult.isSuccess()) {
                                        newsContentResult.setSaveTime(System.currentTimeMillis());
                                        if (newsContentResult.getVersion() == 0) {
                                            newsContentResult.setVersion(params.getVersion());
                                        }
                                        localDataManager.saveStyleCards(params, newsContentResult);
                                    }


                                    return newsContentResult;
                                }
                            });
                }
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
            @Override
            public ObservableSource<? extends NewsContentResult> apply(@NonNull Throwable throwable) throws Exception {
                // Errors fall back to the saved style cards for these params, or an empty result.
                NewsContentResult newsContentResult = localDataManager.getStyleCards(params);

                return Observable.just(newsContentResult == null ? new NewsContentResult() : newsContentResult);
            }
        });
    }

    private Observable<NewsContentResult> getFJSearchVoiceNewsListObservable() {
        BaseParam params = new BaseParam();
        HashMap<String, String> map = params.getMap();
        // The fixed keyword is the only search term; parse errors and network errors pass straight
        // to requestMerge.
        map.put("keyword", "声音");

        return RetrofitManager.getInstance().createService(NewsApi.class).getContentListByName(map)
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        return ResponseParser.parseNewsContent(responseBody);
                    }
                });
    }

    private Observable<NewsContentResult> getNewsListRequestObservable() {
        // The order of the checks matters: the search alias goes first, then source type "other",
        // then the alias "xinhua_24_1_temp", then recommend channels. A recommend channel merges
        // channel and recommend items on page 1 but fetches only recommend items on later pages.
        if ("fj_search_voice".equals(channelData.getAlias())) {
            return getFJSearchVoiceNewsListObservable();
        } else if (TextUtils.equals(channelData.getSourceType(), "other")) {
            return getOtherSiteChannelNewsListRequestObservable();
        } else if ("xinhua_24_1_temp".equals(channelData.getAlias())) {
            return getTwentyFourChannelNewsListRequestObservable();
        } else if (channelData.isOpenRecommend()) {
            return pageNum == 1 ? getRecommendChannelNewsListRequestObservable() : getRecommendNewsListNetObservable();
        } else {
            return getChannelNewsListRequestObservable();
        }
    }

    private Observable<NewsContentResult> getBannerRequestObservable() {
        // Virtual channels have no banner. "other" sources address the carousel by other channel
        // and site code, and all others by carousel json path and channel id; the version comes
        // from getC.
        if (channelData.isVirtual()) {
            return Observable.just(new NewsContentResult());
        } else {
            final CarouseListParams params = new CarouseListParams();
            if (TextUtils.equals(channelData.getSourceType(), "other")) {
                params.setChannelCode(channelData.getOtherChannel());
                params.setSiteCode(channelData.getOtherSite());
            } else {
                params.setCarouselJsonPath(channelData.getCarouselJsonPath());
                params.setChannelId(channelData.getId());
            }
            params.setVersion(newsVersionData.getC());

            // flatMap defers the cache read to subscription time on the IO thread.
            return Observable.just(params).flatMap(new Function<CarouseListParams, ObservableSource<? extends NewsContentResult>>() {
                @Override
                public ObservableSource<? extends NewsContentResult> apply(@NonNull final CarouseListParams params)
                        throws Exception {
                    NewsContentResult cacheResult = localDataManager.getCarouselList(params);

                    // The carousel cache is used only if it is younger than 15 minutes, its
                    // version equals the requested one, and that version is not 0, so version 0
                    // always goes to the network. Example: a cache saved 10 minutes ago with
                    // version 7 is reused when getC returns 7, and refetched when it returns 8.
                    if (cacheResult == null || System.currentTimeMillis() - cacheResult.getSaveTime() > 15 * 60 * 1000 ||
                            params.getVersion() != cacheResult.getVersion() || params.getVersion() == 0) {
                        String jsonPath = params.getCarouselJsonPath();

                        if (TextUtils.isEmpty(jsonPath)) {
                            // Without a json path, params without a site code use getCarouselBody,
                            // and "other" sources, which carry a site code, use
                            // getShareCarouselBody. With a json path the file is fetched directly.
                            // Every success is stamped, versioned and saved the same way.
                            if (TextUtils.isEmpty(params.getSiteCode())) {
                                return RetrofitManager.getInstance().createService(NewsApi.class).getCarouselBody(params.getMap())
                                        .map(new Function<ResponseBody, NewsContentResult>() {
                                            @Override
                                            public NewsContentResult apply(@NonNull ResponseBody responseBody) throws Exception {
                                                NewsContentResult newsContentResult = ResponseParser.parseNewsContent(responseBody);

                                                if (newsContentResult.isSuccess()) {
                                                    newsContentResult.setSaveTime(System.currentTimeMillis());
                                                    if (newsContentResult.getVersion() == 0) {
                                                        newsContentResult.setVersion(params.getVersion());
                                                    }
                                                    localDataManager.saveCarouselList(params, newsContentResult);
                                                }


                                                return newsContentResult;
                                            }
                                        });
                            } else {
                                // 分站轮播图
                                return RetrofitManager.getInstance().createService(NewsApi.class).getShareCarouselBody(params.getMap())
                                        .map(new Function<ResponseBody, NewsContentResult>() {
                                            @Override
                                            public NewsContentResult apply(@NonNull ResponseBody responseBody) throws Exception {
                                                NewsContentResult newsContentResult = ResponseParser.parseNewsContent(responseBody);


                                                if (newsContentResult.isSuccess()) {
                                                    newsContentResult.setSaveTime(System.currentTimeMillis());
                                                    if (newsContentResult.getVersion() == 0) {
                                                        newsContentResult.setVersion(params.getVersion());
                                                    }
                                                    localDataManager.saveCarouselList(params, newsContentResult);
                                                }


                                                return newsContentResult;
                                            }
                                        });
                            }
                        } else {
                            return RetrofitManager.getInstance().createService(NewsApi.class).fetchBaseUrlBody(jsonPath)
                                    .map(new Function<ResponseBody, NewsContentResult>() {
                                        @Override
                                        public NewsContentResult apply(@NonNull ResponseBody responseBody) throws Exception {
                                            NewsContentResult newsContentResult = ResponseParser.parseNewsContent(responseBody);

                                            if (newsContentResult.isSuccess()) {
                                                newsContentResult.setSaveTime(System.currentTimeMillis());
                                                if (newsContentResult.getVersion() == 0) {
                                                    newsContentResult.setVersion(params.getVersion());
                                                }
                                                localDataManager.saveCarouselList(params, newsContentResult);
                                            }


                                            return newsContentResult;
                                        }
                                    });
                        }
                    } else {
                        return Observable.just(cacheResult);
                    }
                }
            }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
                @Override
                public ObservableSource<? extends NewsContentResult> apply(@NonNull Throwable throwable)
                        throws Exception {
                    // Errors fall back to the saved carousel for these params, or an empty result.
                    NewsContentResult newsContentResult = localDataManager.getCarouselList(params);

                    return Observable.just(newsContentResult == null ? new NewsContentResult() : newsContentResult);
                }
            });
        }
    }

    /**
     * 频道的主页列表
     */
    private Observable<NewsContentResult> getChannelNewsListRequestObservable() {
        if (pageNum == 1) {
            // The timestamp is renewed only on page 1, so every later page of the same refresh
            // sends the same value through the params builders.
            currentRequestTime = System.currentTimeMillis();
        }

        Observable<NewsContentListParams> paramsObservable;
        // 如果 ID为空使用Alias
        if (TextUtils.isEmpty(channelData.getId()) && !TextUtils.isEmpty(channelData.getAlias())) {

            // The alias lookup runs before the list request and fills in the channel id.
            paramsObservable = getContentListParamsByChannelCode(channelData.getAlias());

        } else {
            paramsObservable = Observable.just(getContentListParamsByChannel(channelData));
        }

        return paramsObservable.flatMap(new Function<NewsContentListParams, ObservableSource<NewsContentResult>>() {
            @Override
            public ObservableSource<NewsContentResult> apply(@NonNull final NewsContentListParams params)
                    throws Exception {
                // 首页需要缓存
                if (params.getPageNum() == 1) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // 存储时间
                    long time = localDataManager.getTime(params.getChannelId());
                    final NewsContentResult cacheResult;
                    // 存储的list数据
                    NewsContentResult cacheResult1 = localDataManager.getNewsContent(params.getChannelId());

                    // The page-1 cache under the channel id is valid only within five minutes and
                    // with an equal, non-zero list version from getL; otherwise the network is
                    // used.
                    if (cacheResult1 == null || currentTimeMillis - time > 5 * 60 * 1000 ||
                            params.getVersion() != cacheResult1.getVersion() || params.getVersion() == 0) {
                        cacheResult = null;
                    } else {
                        cacheResult = cacheResult1;
                    }


                    if (cacheResult == null) {
                        return getNewsListNetObservable(params).map(new Function<ResponseBody, NewsContentResult>() {
                            @Override
                            public NewsContentResult apply(@NonNull ResponseBody responseBody) throws Exception {
                                NewsContentResult newParse = ResponseParser.parseNewsContent(responseBody);

                                // The whole parsed list is saved before it is cut to one page, so
                                // later pages can be served from the cache. Example: a response of
                                // 50 items with page size 20 saves 50 and returns the first 20.
                                if (newParse.isSuccess()) {
                                    // 存储时间
                                    localDataManager.saveTime(channelData.getId(), currentTimeMillis);
                                    localDataManager.saveNewsContent(channelData.getId(), newParse);
                                }
                                // 只返回第一页
                                List<NewsItemBean> list = newParse.getList();
                                if (list != null && !list.isEmpty()) {
                                    int size = params.getPageSize();
                                    newParse.setList(list.subList(0, Math.min(size, list.size())));
                                }
                                return newParse;
                            }
                        });

                    } else {
                        // A cache hit is cut to one page as well; setList replaces the cached
                        // result's list with a subList view.
                        List<NewsItemBean> list = cacheResult.getList();
                        if (list != null && !list.isEmpty()) {
                            int size = params.getPageSize();
                            cacheResult.setList(list.subList(0, Math.min(size, list.size())));
                        }
                        return Observable.just(cacheResult);
                    }
                } else {
                    // 如果存在缓存
                    NewsContentResult cacheResult = localDataManager.getNewsContent(params.getChannelId());
                    List<NewsItemBean> list = cacheResult == null ? null : cacheResult.getList();
                    //  (pageNum - 1) * pageSize
                    int pageOffset = (params.getPageNum() - 1) * params.getPageSize();
                    // 当列表为空或者 pageNum大
                    if (list == null || list.isEmpty() || list.size() <= pageOffset) {
                        // Pages beyond the cache are requested from the API rather than the json
                        // file, since requestJson is switched off.
                        params.setRequestJson(false);
                        return getNewsListNetObservable(params).map(new Function<ResponseBody, NewsContentResult>() {
                            @Override
                            public NewsContentResult apply(@NonNull ResponseBody responseBody) throws Exception {
                                return ResponseParser.parseNewsContent(responseBody);
                            }
                        });
                    } else {

                        cacheResult.setList(list.subList(pageOffset, Math.min(pageOffset + params.getPageSize(), list.size())));
                        return Observable.just(cacheResult);
                    }
                }
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
            @Override
            public ObservableSource<? extends NewsContentResult> apply(@NonNull Throwable throwable)
                    throws Exception {
                // Recommend channels get an empty result on error so the recommend zip still
                // emits; other channels fall back to the whole cached list, or an empty result.
                if (channelData.isOpenRecommend()) {
                    return Observable.just(new NewsContentResult());
                } else {
                    NewsContentResult newsContentResult = localDataManager.getNewsContent(channelData.getId());
                    return Observable.just(newsContentResult == null ? new NewsContentResult() : newsContentResult);
                }
            }
        });
    }

    /**
     * 频道id为空时，按别名请求频道信息，补全id
     *
     * @param alias 传别名请求
     */
    private Observable<NewsContentListParams> getContentListParamsByChannelCode(final String alias) {
        final ChannelListParams request = new ChannelListParams();
        request.setCode(alias);
        // The four json paths are written onto channelData from the alias before the lookup, so
        // the list request still has a json path if the lookup fails.
        channelData.setJsonPath(String.format("https://media.example/json/channel/%s/list.json", alias));
        channelData.setCarouselJsonPath(String.format("https://media.example/json/carousel/%s.carouseljson", alias));
        channelData.setStyleCardJsonPath(String.format("https://media.example/json/styleCard/%s.styleCardjson", alias));
        channelData.setVersionPath(String.format("https://media.example/json/channel/%s/channelversion.channeljson", alias));

        return ChannelUtil.buildChannelListObservable(context, request)
                .flatMap(new Function<ChannelListResult, ObservableSource<? extends NewsContentListParams>>() {
                    @Override
                    public ObservableSource<? extends NewsContentListParams> apply(@NonNull ChannelListResult channelListResult) throws Exception {
                        // 频道请求成功
                        channelData.setId(channelListResult.getId());
                        channelData.setChannelType(channelListResult.getChannelType());
                        return Observable.just(getContentListParamsByChannel(channelData));
                    }

                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentListParams>>() {
                    @Override
                    public ObservableSource<? extends NewsContentListParams> apply(@NonNull Throwable throwable) throws Exception {
                        // 失败了也走，因为jsonPath已经按别名赋值
                        return Observable.just(getContentListParamsByChannel(channelData));
                    }
                });
    }

    /**
     * 获取频道新闻参数
     */
    private NewsContentListParams getContentListParamsByChannel(ChannelBean channel) {
        NewsContentListParams params = new NewsContentListParams();
        params.setChannelId(channel.getId());
        params.setPageNum(pageNum);
        // Recommend channels ask for 50 items per page, others for pageSize; a non-empty json path
        // sets requestJson, which makes getNewsListNetObservable fetch the static file instead of
        // the API.
        params.setPageSize(channel.isOpenRecommend() ? 50 : pageSize);
        params.setJsonPath(channel.getJsonPath());
        params.setCurrentTimeMillis(currentRequestTime);
        params.setVersion(newsVersionData.getL());
        params.setRequestJson(!TextUtils.isEmpty(params.getJsonPath()));
        return params;
    }

    /**
     * Time of the latest first-page channel request, reused by the params builders for later pages
     * of the same refresh.
     */
    private long currentRequestTime;

    /**
     * 合成网络请求频道列表
     *
     * @param params 请求参数
     * @return 通用
     */
    private Observable<ResponseBody> getNewsListNetObservable(NewsContentListParams params) {
        if (params.isRequestJson()) {
            // Uri.encode leaves ':', '.' and '/' as they are, so the scheme and path survive while
            // other characters are percent-encoded; a space, for example, becomes %20.
            String encode = Uri.encode(params.getJsonPath(), ":./");
            return RetrofitManager.getInstance().createService(NewsApi.class).fetchBaseUrlNav(encode);
        } else {
            return RetrofitManager.getInstance().createService(NewsApi.class).getContentList(params.getMap());
        }
    }

    /**
     * 按照属性 以及 分站类型
     */
    private Observable<NewsContentResult> getOtherSiteChannelNewsListRequestObservable() {
        // Other-site lists are addressed by other channel and site code and share pageSize and
        // currentRequestTime with the normal list; errors are not caught here and reach
        // requestMerge.
        GetNewsBySiteCodeParams params = new GetNewsBySiteCodeParams();
        params.setChannelCode(channelData.getOtherChannel());
        params.setSiteCode(channelData.getOtherSite());
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setCurrentTimeMillis(currentRequestTime);
        return RetrofitManager.getInstance().createService(NewsApi.class).getSiteChannelListByCode1(params.getMap())
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        return ResponseParser.parseNewsContent(responseBody);
                    }
                });
    }

    private Observable<NewsContentResult> getTwentyFourChannelNewsListRequestObservable() {
        // Only paging data and the shared request time are sent, without a channel id.
        NewsContentListParams params = new NewsContentListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setCurrentTimeMillis(currentRequestTime);
        HashMap<String, String> map = params.getMap();
        return RetrofitManager.getInstance().createService(NewsApi.class).getContentByOriginal(map)
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        return ResponseParser.parseNewsContent(responseBody);
                    }
                });
    }


    /**
     * 常规的 + 推荐频道的
     */
    private Observable<NewsContentResult> getRecommendChannelNewsListRequestObservable() {
        // The recommend page and the channel page are zipped, and the recommend result is returned
        // with the channel items placed ahead of its own. Example: channel [X, Y] and recommend
        // [R1, R2] give [X, Y, R1, R2], with X and Y flagged fixed. Both sources carry their own
        // error fallback, so the zip still emits if one of them fails.
        return Observable.zip(getRecommendNewsListNetObservable(), getChannelNewsListRequestObservable(), new BiFunction<NewsContentResult, NewsContentResult, NewsContentResult>() {
            @Override
            public NewsContentResult apply(@NonNull NewsContentResult recommendResult, @NonNull NewsContentResult channelResult) throws Exception {

                List<NewsItemBean> list = recommendResult.getList();
                if (list == null) {
                    list = new ArrayList<>();
                    recommendResult.setList(list);
                }
                // 锁定前面的频道
                List<NewsItemBean> channelList = channelResult.getList();
                if (channelList != null && !channelList.isEmpty()) {
                    for (NewsItemBean newsItemBean : channelList) {
                        newsItemBean.setFixed(true);
                    }
                    list.addAll(0, channelList);
                }

                return recommendResult;
            }
        });
    }


    @Override
    public void getSignInActivity(int signType, String activityNo, String accidNo) {
        // signType is passed through unchanged to the view along with the fetched response and
        // rule.
        SignInHelper.fetchRules(context, activityNo, accidNo, (response, rule) -> mView.handleSignInActivity(signType, response, rule));
    }

    @Override
    public void handleError(boolean isLoadMore, String tag, int errorCode, String errorMessage) {
        mView.handleError(isLoadMore, tag, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(final String tag, final T obj, P request) {
        /* 关注和取消关注 */
        if (FollowMediaLogic.class.getName().equals(tag)) {
            FollowMediaParams p = (FollowMediaParams) request;
            mView.handleAddFollowSubscribe((CommonResponse) obj, p);
        } else if (DelFollowMediaLogic.class.getName().equals(tag)) {
            FollowMediaParams p = (FollowMediaParams) request;
            mView.handleCancelFollowSubscribe((CommonResponse) obj, p);
        } else if (RequestBannerResultLogic.class.getName().equals(tag)) {
            mView.handleBannerResult((NewsContentResult) obj);
        } else if (RequestNewsListResultLogic.class.getName().equals(tag)) {
            mView.handleNewsListResult((NewsContentResult) obj);
        } else if (RequestChannelInfoLogic.class.getName().equals(tag)) {
            mView.handleChannelInfo((ChannelInfoResponse) obj);
        } else if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleNewsListResult((NewsContentResult) obj);
        } else if (GetNewsBySiteCodeLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleNewsListResult((NewsContentResult) obj);
        } else if (NewsLiveProgramLogic.class.getName().equals(tag)) {
            mView.handleNewsLiveProgramList((NewsLiveProgramResponse) obj);
        } else if (RequestStyleCardContentsLogic.class.getName().equals(tag)) {
            mView.handleStyleCardContents((NewsContentResult) obj);
        } else if (RequestPraiseVideoListResultLogic.class.getName().equals(tag)) {
            mView.handleNewsListResult((NewsContentResult) obj);
        }
    }

    public boolean isNoStickyNews(NewsContentResult newsContentResult) {
        // True means the sticky reordering is skipped: for a null or empty list, or unless all of
        // these hold: page 1, the channel at index 0 or sticky for all channels, a non-zero
        // default mode and preview count, and hasSyChannel false.
        return newsContentResult == null
                || newsContentResult.getList() == null
                || newsContentResult.getList().isEmpty()
                || !(pageNum == 1
                && (channelData != null && channelData.getIndex() == 0 || AppConfig.isStickyForAllChannels())
                && AppConfigHelper.getDefaultMode() != 0
                && AppConfigHelper.getMaxPreviewCount() != 0
                && !AppThemeInstance.getInstance().hasSyChannel());
    }

    /**
     * 处理置顶新闻
     */
    private void handleStickyNews(NewsContentResult result) {
        // Reset first, so a skipped page leaves zero for insertAdvertNews.
        stickyNewsSize = 0;

        if (isNoStickyNews(result)) {
            return;
        }
        // 置顶新闻最多展示条数
        int maxTopCount = AppConfigHelper.getMaxPreviewCount();

        List<NewsItemBean> list = result.getList();
        // 置顶新闻
        List<NewsItemBean> stickyTopList = new ArrayList<>();
        List<NewsItemBean> stickyNieList = new ArrayList<>();
        List<NewsItemBean> stickyMayList = new ArrayList<>();


        Iterator<NewsItemBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            NewsItemBean newsItemBean = iterator.next();
            // 取出置顶的
            if (newsItemBean.getIsTop() >= 1 && stickyTopList.size() < maxTopCount) {
                stickyTopList.add(newsItemBean);
                iterator.remove();
            } else {
                if (!newsItemBean.isRecommend() && !TextUtils.isEmpty(newsItemBean.getTally())) {
                    if (newsItemBean.getTally().contains("书记稿")) {
                        stickyNieList.add(newsItemBean);
                        iterator.remove();
                    } else if (newsItemBean.getTally().contains("市长稿")) {
                        stickyMayList.add(newsItemBean);
                        iterator.remove();
                    }
                }
            }
        }

        // 在列表前方插入置顶新闻
        list.addAll(0, stickyMayList);
        list.addAll(0, stickyNieList);
        list.addAll(0, stickyTopList);

        // 更新置顶数据
        stickyNewsSize = stickyMayList.size() + stickyNieList.size() + stickyTopList.size();
    }

    private void insertAdvertNews(NewsContentResult newsContentResult) {
        // 获取频道广告
        List<NewsItemBean> advertList = AdvertManager.getInstance().getContentListAds(channelData.getId());
        if (advertList == null || advertList.isEmpty()) {
            return;
        }
        // 排序使用到的变量
        List<NewsItemBean> list = newsContentResult.getList();
        int newListSize;
        if (list != null) {
            newListSize = list.size();
        } else {
            list = new ArrayList<>();
            newListSize = 0;
        }

        // currentSize is the absolute index just past this page. Each advert position is shifted
        // by stickyNewsSize, then appended when it equals currentSize, or inserted at its offset
        // inside the page. Example: newsListSize 20 and a page of 10 give currentSize 30; position
        // 24 with no sticky items inserts at index 4, 30 appends, and 5 or 35 is skipped. Every
        // placement raises currentSize.
        int currentSize = this.newsListSize + newListSize;

        for (NewsItemBean advertBean : advertList) {
            int pos = advertBean.getPosition() + stickyNewsSize;

            if (pos == currentSize) {
                list.add(advertBean);
                currentSize++;
            } else if (pos >= this.newsListSize && pos < currentSize) {
                list.add(pos - this.newsListSize, advertBean);
                currentSize++;
            }

            // 统计广告
            AdvertManager.getInstance().recordAdvertShow(advertBean.getAdvertBean());
        }
    }

    public void requestStyleCardContentList(int cardType, String jsonPath, NewsItemBean itemBean) {
        // Empty json paths are ignored. The fetched list is stored on the item's style card and
        // the view refreshes that item by id; errors are dropped, and card types other than 7 and
        // 8 do nothing.
        if (TextUtils.isEmpty(jsonPath)) {
            return;
        }

        // 民生专享
        if (cardType == 7) {
            RetrofitManager.getInstance().createService(NewsApi.class).getMinshengList(jsonPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                    .subscribe(new Observer<MinshengListResponse>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull MinshengListResponse minshengListResponse) {
                            if (minshengListResponse != null && itemBean != null) {
                                StyleCardBean styleCardBean = itemBean.getStyleCardBean();
                                if (styleCardBean != null) {
                                    styleCardBean.setMinshengBeans(minshengListResponse.getList());
                                    mView.updateStyleCardData(itemBean.getId());
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (cardType == 8) { // 云RCT列表
            RetrofitManager.getInstance().createService(NewsApi.class).getCloudRctList(jsonPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                    .subscribe(new Observer<CloudRctListResponse>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull CloudRctListResponse response) {
                            if (response != null && itemBean != null) {
                                StyleCardBean cardBean = itemBean.getStyleCardBean();
                                if (cardBean != null) {
                                    cardBean.setCloudRctmentBeans(response.getList());
                                    mView.updateStyleCardData(itemBean.getId());
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 分站栏目
     */
    public void requestSubstationChannelList(final String channelCode, final NewsItemBean itemBean) {
        // 获取分站频道名称及二级频道
        RetrofitManager.getInstance().createService(MainApi.class).getBaseChannelListRx(String.format("https://media.example/json/channel/%s.channeljson", channelCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ChannelListResult channelListResult) {
                        // The channel file for the code supplies the card's head image and child
                        // channels. Each child then gets its own lookup by alias, so one card can
                        // start several requests; this chain is bound with bindView only.
                        if (channelListResult != null) {
                            List<ChannelBean> children = channelListResult.getList();
                            if (children != null) {
                                StyleCardBean styleCardBean = itemBean.getStyleCardBean();

                                if (styleCardBean != null) {
                                    styleCardBean.setHeadImg(channelListResult.getThumb());
                                    styleCardBean.setChannelBeans(children);
                                }

                                for (ChannelBean childBean : children) {
                                    requestSubstationListByChannel(childBean.getAlias(), itemBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 按频道别名请求分站二级栏目
     */
    public void requestSubstationListByChannel(final String algorithm, final NewsItemBean itemBean) {
        // 获取分站二级栏目
        RetrofitManager.getInstance().createService(MainApi.class).getBaseChannelListRx(String.format("https://media.example/json/channel/%s.channeljson", algorithm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ChannelListResult channelListResult) {
                        if (channelListResult != null && itemBean != null) {
                            StyleCardBean styleCardBean = itemBean.getStyleCardBean();

                            if (styleCardBean != null) {
                                List<ChannelBean> channelBeans = styleCardBean.getChannelBeans();

                                if (channelBeans != null) {
                                    for (ChannelBean beans : channelBeans) {
                                        // Only the first child whose alias matches receives the
                                        // sub-channel list, and the view refreshes the card once
                                        // for it.
                                        if (TextUtils.equals(beans.getAlias(), algorithm)) {
                                            beans.setSubChannelList(channelListResult.getList());
                                            mView.updateStyleCardData(itemBean.getId());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 合并两个子频道列表
     *
     * @param firstParams
     * @param secondParams
     */
    @Override
    public void requestTwoChildChannelList(ChannelListParams firstParams, ChannelListParams secondParams) {
        Observable.zip(
                ChannelUtil.buildChannelListObservable(context, firstParams),
                ChannelUtil.buildChannelListObservable(context, secondParams),
                (t1, t2) -> {
                    // A null first result becomes empty, and the second list is appended to the
                    // first. Example: 3 and 4 channels give one result of 7. The zip emits only
                    // when both requests succeed; any error reaches onError, which sends an empty
                    // result.
                    if (t1 == null) {
                        t1 = new ChannelListResult();
                    }
                    if (t2 != null) {
                        List<ChannelBean> l1 = t1.getList();
                        if (l1 == null) {
                            l1 = new ArrayList<>();
                        }
                        List<ChannelBean> l2 = t2.getList();
                        if (l2 != null && !l2.isEmpty()) {
                            l1.addAll(l2);
                        }
                        t1.setList(l1);
                    }

                    return t1;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ChannelListResult t) {
                        // The view is checked for null before each callback.
                        if (mView != null) {
                            mView.handleChannelListByCode(t);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (mView != null) {
                            mView.handleChannelListByCode(new ChannelListResult());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 版本号
     */
    private void requestVersionPath(final boolean hasBanner, final boolean hasStyleCard, final boolean hasStickyNews, @NonNull String versionpath, final boolean hasNewsList) {
        // The version file is fetched first. Success replaces newsVersionData and an error keeps
        // the previous record, but requestMerge runs in both cases, so the page still loads.
        RetrofitManager.getInstance().createService(NewsApi.class).getNewsVersionBody(versionpath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsVersionResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull NewsVersionResponse newsVersionResponse) {
                        newsVersionData = newsVersionResponse;
                        requestMerge(hasBanner, hasStyleCard, hasStickyNews, hasNewsList);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        requestMerge(hasBanner, hasStyleCard, hasStickyNews, hasNewsList);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
