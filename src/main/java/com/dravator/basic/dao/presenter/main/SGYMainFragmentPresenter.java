/*
 * Loads the data for a home screen and hands each result to the view. requestSGYHomeData combines
 * five sources (first banner, channel list, frequently used services, a hot-news channel, second
 * banner) with Observable.zip into one HomeData. Each source has its own fallback where one is
 * set, so a single failure does not blank the screen. requestNewsAndChannelData starts seven
 * separate requests. Each one reports to its own view callback, with null on failure, and they may
 * finish in any order. Every subscription runs on the io scheduler, delivers on the Android main
 * thread and is composed through LifecycleBinder with the view.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import app.api.MainApi;
import app.api.NewsApi;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.jx.JXSiteRetrofitManager;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.SixShuangResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.SGYMainFragmentWrapper;

import io.reactivex.functions.Function;

import app.channel.AppConfig;
import app.channel.ChannelUtil;
import app.channel.DeviceIdHelper;
import app.channel.LifecycleBinder;
import app.channel.ResponseParser;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.user2.UserManager;

import app.util.PreferenceUtils;

public class SGYMainFragmentPresenter extends BasePresenter<SGYMainFragmentWrapper.View> implements
        SGYMainFragmentWrapper.Presenter {

    /**
     * Site code sent with every site-channel news request in this class; the first value is used
     * only when AppConfig reports a release environment and debug mode is off, otherwise the
     * second.
     */
    private final String siteCode = AppConfig.isReleaseEnvironment() && !AppConfig.isDebugMode() ? "news-portal.example" : "staging-portal.example";

    public SGYMainFragmentPresenter(final Context context, final SGYMainFragmentWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(final boolean isDataEmpty, final String logicName, final int code, final String reason) {

    }

    /**
     * Holder for one zipped home result; when the combined request fails the view receives a fresh
     * instance with all five fields null, so the view must check each field.
     */
    public static class HomeData {
        public NewsContentResult firstBannerNews;
        public ChannelListResult channelList;
        public ServiceBeanResult serviceBean;
        public NewsContentResult rebangNews;
        public NewsContentResult secondBannerNews;

        public NewsContentResult getSecondBannerNews() {
            return secondBannerNews;
        }

        public ChannelListResult getChannelList() {
            return channelList;
        }

        public ServiceBeanResult getServiceBean() {
            return serviceBean;
        }

        public NewsContentResult getRebangNews() {
            return rebangNews;
        }

        public NewsContentResult getFirstBannerNews() {
            return firstBannerNews;
        }

        public void setSecondBannerNews(NewsContentResult secondBannerNews) {
            this.secondBannerNews = secondBannerNews;
        }

        public void setChannelList(ChannelListResult channelList) {
            this.channelList = channelList;
        }

        public void setServiceBean(ServiceBeanResult serviceBean) {
            this.serviceBean = serviceBean;
        }

        public void setRebangNews(NewsContentResult rebangNews) {
            this.rebangNews = rebangNews;
        }

        public void setFirstBannerNews(NewsContentResult firstBannerNews) {
            this.firstBannerNews = firstBannerNews;
        }
    }

    /**
     * Fetches the frequently used services for this device; the Observable never errors because
     * any failure is replaced by an empty ServiceBeanResult.
     */
    private Observable<ServiceBeanResult> getJXXWUserFrequentService() {
        BaseParam baseParam = new BaseParam();
        HashMap map = baseParam.getMap();
        // The device id is the only key added here on top of whatever BaseParam already puts in
        // the map.
        map.put("deviceId", DeviceIdHelper.getDeviceId());
        return JXSiteRetrofitManager.getInstance().createService(NewsApi.class)
                .getUserFrequentServices("https://news-portal.example/", map)
                .subscribeOn(Schedulers.io())
                .map(result -> result)
                .onErrorResumeNext(new Function<Throwable, Observable<ServiceBeanResult>>() {

                    // The empty result keeps the home zip alive when this call fails.
                    @Override
                    public Observable<ServiceBeanResult> apply(final Throwable throwable) throws Exception {
                        return Observable.just(new ServiceBeanResult());
                    }
                });
    }

    /**
     * Deletes the stored frequent services and then fetches them again; the returned Observable
     * always ends in getJXXWUserFrequentService, whether the delete succeeds or fails.
     */
    private Observable<ServiceBeanResult> delUserFrequentService() {
        BaseParam baseParam = new BaseParam();
        HashMap<String, String> map = baseParam.getMap();
        // A userId is sent only when the user manager holds no valid id, so the device id stands
        // in for the user.
        if (!UserManager.getInstance().isIdValid()) {
            map.put("userId", DeviceIdHelper.getDeviceId());
        }
        // The first-open flag is cleared when this method is called, not when the delete finishes,
        // so the delete is tried only once even if it later fails.
        PreferenceUtils.putBoolean2(context, "JXXW_FIRST_OPEN_APP", false);
        return JXSiteRetrofitManager.getInstance().createService(NewsApi.class)
                .delUserFrequentService(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse, Observable<ServiceBeanResult>>() {

                    // Whatever the delete returns, the fresh list is what flows on; the new
                    // request subscribes itself on io.
                    @Override
                    public Observable<ServiceBeanResult> apply(final BaseResponse response) throws Exception {
                        return getJXXWUserFrequentService();
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<ServiceBeanResult>>() {

                    // A failed delete still falls through to the fetch, so the caller gets a
                    // ServiceBeanResult either way.
                    @Override
                    public Observable<ServiceBeanResult> apply(final Throwable throwable) throws Exception {
                        return getJXXWUserFrequentService();
                    }
                });
    }

    /**
     * Builds the request for the first page of 10 items of a site channel; no scheduler is set
     * here, so the caller's subscribeOn decides the thread, and there is no error fallback, so a
     * failure reaches the subscriber.
     */
    private Observable<NewsContentResult> getOtherSiteChannelNewsListRequestObservable(String siteCode, String channelCode) {
        GetNewsBySiteCodeParams getNewsBySiteCodeParams = new GetNewsBySiteCodeParams();
        getNewsBySiteCodeParams.setSiteCode(siteCode);
        getNewsBySiteCodeParams.setChannelCode(channelCode);
        getNewsBySiteCodeParams.setPageNum(1);
        getNewsBySiteCodeParams.setPageSize(10);
        HashMap<String, String> getMap = getNewsBySiteCodeParams.getMap();
        // Extra key added after getMap so it rides alongside the paging and site fields.
        getMap.put("sortType", "2");

        return RetrofitManager.getInstance().createService(NewsApi.class)
                .getSiteChannelListByCode1(getMap)
                .map(ResponseParser::parseNewsContent);
    }

    /**
     * Downloads a carousel JSON file whose name is the banner id, e.g. id "abc" gives the path
     * ending in carousel/abc.carouseljson, and parses it as news content.
     */
    private Observable<NewsContentResult> getBannerRequestObservable(String bannerId) {
        return RetrofitManager.getInstance().createService(NewsApi.class)
                .fetchBaseUrlBody(String.format("https://static-content.example/json/carousel/%s.carouseljson", bannerId))
                .map(ResponseParser::parseNewsContent)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {

                    // An empty NewsContentResult replaces any failure so a missing banner does not
                    // fail the whole home zip.
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(final Throwable throwable) throws Exception {
                        return Observable.just(new NewsContentResult());
                    }
                });
    }

    /**
     * Entry point for the home screen; the first banner request is built once and shared by both
     * channel branches.
     */
    @Override
    public void requestSGYHomeData(String firstBannerId, String channelId, String channelCode, String secondBannerId) {
        Observable<NewsContentResult> bannerRequest = getBannerRequestObservable(firstBannerId);

        boolean isAndroidStore = AppThemeInstance.getInstance().isAndroidStoreChannel(context);

        // In the store-channel build the channel list and frequent services are not requested;
        // empty results fill their places so the five-way zip still has every source.
        if (isAndroidStore) {
            Observable<ChannelListResult> channelRequest = Observable.just(new ChannelListResult());
            Observable<ServiceBeanResult> userFreq = Observable.just(new ServiceBeanResult());
            Observable<NewsContentResult> rebangRequest = getOtherSiteChannelNewsListRequestObservable(siteCode, "guiyangjiaxiurebang");
            Observable<NewsContentResult> secondBanner = getBannerRequestObservable(secondBannerId);
            // zip emits only after each of the five sources has produced an item; the hot-news
            // source has no fallback, so its failure sends the whole zip to onError.
            Observable.zip(bannerRequest, channelRequest, userFreq, rebangRequest, secondBanner, (firstBannerNews, channelList, serviceBean, rebangNews, secondBannerNews) -> {
                HomeData homeData = new HomeData();
                homeData.setFirstBannerNews(firstBannerNews);
                homeData.setChannelList(channelList);
                homeData.setServiceBean(serviceBean);
                homeData.setRebangNews(rebangNews);
                homeData.setSecondBannerNews(secondBannerNews);
                return homeData;
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleBinder.bindView(mView))
                    .subscribe(new Observer<HomeData>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HomeData homeData) {
                            mView.handleHomeResult(homeData);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure still gives the view a HomeData, with all fields null,
                            // so the screen can leave its loading state.
                            e.printStackTrace();
                            mView.handleHomeResult(new HomeData());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            final Observable<ServiceBeanResult> userFrequentApiCall;
            // The stored flag defaults to true, so on the first open (or after the flag is lost)
            // the frequent services are deleted and refetched; later opens only fetch.
            if (PreferenceUtils.getBooleanOrDefault(context, "JXXW_FIRST_OPEN_APP", true)) {
                userFrequentApiCall = delUserFrequentService();
            } else {
                userFrequentApiCall = getJXXWUserFrequentService();
            }
            ChannelListParams channelListParams = new ChannelListParams();
            channelListParams.setCode(channelCode);
            Observable<NewsContentResult> rebangNewsRequest = getOtherSiteChannelNewsListRequestObservable(siteCode, "guiyangjiaxiurebang");
            Observable<NewsContentResult> secondBanner = getBannerRequestObservable(secondBannerId);

            // The channel list comes from ChannelUtil for the given channel code; the other four
            // sources are the same kinds as in the store branch.
            handleChannel(bannerRequest, ChannelUtil.buildChannelListObservable(context, channelListParams), userFrequentApiCall, rebangNewsRequest, secondBanner);
        }
    }

    /**
     * Same five-way zip as the store branch, but fed with real channel and frequent-service
     * requests; onNext runs once with the combined result.
     */
    private void handleChannel(Observable<NewsContentResult> bannerRequest, Observable<ChannelListResult> channelRequest, Observable<ServiceBeanResult> userFreq,
                               Observable<NewsContentResult> rebangNews, Observable<NewsContentResult> secondBannerRequest) {
        Observable.zip(bannerRequest, channelRequest, userFreq, rebangNews, secondBannerRequest, (firstBannerNews, channelList, serviceBean, rebangNews1, secondBannerNews) -> {
            HomeData homeData = new HomeData();
            homeData.setFirstBannerNews(firstBannerNews);
            homeData.setChannelList(channelList);
            homeData.setServiceBean(serviceBean);
            homeData.setRebangNews(rebangNews1);
            homeData.setSecondBannerNews(secondBannerNews);
            return homeData;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<HomeData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeData homeData) {
                        mView.handleHomeResult(homeData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the store branch, a failed zip still yields an empty HomeData for
                        // the view.
                        e.printStackTrace();
                        mView.handleHomeResult(new HomeData());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Starts seven independent requests in a row; none waits for another, and each one calls its
     * own view handler whenever it finishes.
     */
    @Override
    public void requestNewsAndChannelData() {
        requestSixShuangChannelData();

        request15shqChannelData("sgy_15shq");
        request24HoursNewsRequest(getOtherSiteChannelNewsListRequestObservable(siteCode, "guiyangjiaxiu24h"));
        requestPoliticalChannelData("rmwzzpd");
        requestWZBKChannelData("wenzhengbaike");
        requestXWMChannelData("sgy_zyfw");
        requestXWMNewsRequest(siteCode, "wenmingguiyang");

    }

    /**
     * Loads a single channel definition from a static JSON file named after the channel code and
     * passes it to the 15q handler.
     */
    private void request15shqChannelData(String channelCode) {
        RetrofitManager.getInstance().createService(MainApi.class)
                .getBaseChannel(String.format("https://static-content.example/json/channel/%s.channeljson", channelCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<ChannelBean>() {

                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final ChannelBean resultBean) {
                        mView.handle15qNewsRequest(resultBean);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // null tells the view the request failed; there is no retry.
                        mView.handle15qNewsRequest(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Subscribes to a request that is already built, here the 24-hour channel news, and reports it
     * or null on failure.
     */
    private void request24HoursNewsRequest(Observable<NewsContentResult> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<NewsContentResult>() {

                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final NewsContentResult resultBean) {
                        mView.handle24HoursNewsRequest(resultBean);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        mView.handle24HoursNewsRequest(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the six-shuang content with only the base parameters and reports it, or null on
     * failure.
     */
    private void requestSixShuangChannelData() {
        RetrofitManager.getInstance().createService(MainApi.class)
                .getShuangContent(new BaseParam().getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<SixShuangResult>() {

                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final SixShuangResult resultBean) {
                        mView.handleSixShuangRequest(resultBean);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        mView.handleSixShuangRequest(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads a channel list from the static channel JSON for the given code; the WZBK and XWM
     * methods below repeat this pattern with different codes and view handlers.
     */
    private void requestPoliticalChannelData(String channelCode) {
        RetrofitManager.getInstance().createService(MainApi.class)
                .getBaseChannelListRx(String.format("https://static-content.example/json/channel/%s.channeljson", channelCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<ChannelListResult>() {

                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final ChannelListResult resultBean) {
                        mView.handlePoliticalRequest(resultBean);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // null marks the failure for the political section.
                        mView.handlePoliticalRequest(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same static channel-list fetch as the political one, reported to the WZBK handler.
     */
    private void requestWZBKChannelData(String channelCode) {
        RetrofitManager.getInstance().createService(MainApi.class)
                .getBaseChannelListRx(String.format("https://static-content.example/json/channel/%s.channeljson", channelCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<ChannelListResult>() {

                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final ChannelListResult resultBean) {
                        mView.handleWZBKRequest(resultBean);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        mView.handleWZBKRequest(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same static channel-list fetch, reported to the XWM handler.
     */
    private void requestXWMChannelData(String channelCode) {
        RetrofitManager.getInstance().createService(MainApi.class)
                .getBaseChannelListRx(String.format("https://static-content.example/json/channel/%s.channeljson", channelCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<ChannelListResult>() {

                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final ChannelListResult resultBean) {
                        mView.handleXWMRequest(resultBean);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        mView.handleXWMRequest(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Builds the same first-page, size-10 query as the shared helper, but calls the
     * getSiteChannelListByCodeOne endpoint and subscribes directly.
     */
    private void requestXWMNewsRequest(String siteCode, String channelCode) {
        GetNewsBySiteCodeParams getNewsBySiteCodeParams = new GetNewsBySiteCodeParams();
        getNewsBySiteCodeParams.setSiteCode(siteCode);
        getNewsBySiteCodeParams.setChannelCode(channelCode);
        getNewsBySiteCodeParams.setPageNum(1);
        getNewsBySiteCodeParams.setPageSize(10);
        HashMap<String, String> getMap = getNewsBySiteCodeParams.getMap();
        getMap.put("sortType", "2");


        RetrofitManager.getInstance().createService(NewsApi.class).getSiteChannelListByCodeOne(getMap)
                .map(new Function<ResponseBody, NewsContentResult>() {

                    @Override
                    public NewsContentResult apply(final ResponseBody responseBody) throws Exception {
                        // The raw body is parsed on the io thread because the map comes before
                        // observeOn.
                        return ResponseParser.parseNewsContent(responseBody);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<NewsContentResult>() {

                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final NewsContentResult resultBean) {
                        mView.handleXWMNewsRequest(resultBean);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // null marks the failure for the XWM news section.
                        mView.handleXWMNewsRequest(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
