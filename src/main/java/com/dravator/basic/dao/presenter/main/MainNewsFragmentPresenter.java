/*
 * Builds the news home screen's data by starting several network requests in parallel and joining
 * their results into one HomeData object for the view. requestHomeData and requestJXXWHomeData
 * each zip banner, service, top-news, channel or frequent-service streams on the io scheduler and
 * deliver the result on the main thread. If a joined stream fails, the view still receives a
 * HomeData, but an empty one. Private helpers turn portal JSON lists into NewsContentResult
 * streams and filter their items. The frequent-service helpers use a stored first-launch flag to
 * decide whether to delete the stored services before querying them. Channel lists can also be
 * requested on their own; they are served from ChannelUtil's cache when a cached entry has an id.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;

import app.api.NewsApi;
import app.channel.ChannelUtil;
import app.channel.DeviceIdHelper;
import app.channel.LifecycleBinder;
import app.channel.ResponseParser;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import app.repository.LocalDataManager;
import io.reactivex.schedulers.Schedulers;
import app.util.PreferenceUtils;
import app.user2.UserManager;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MainNewsFragmentPresenter extends BasePresenter<MainNewsFragmentWrapper.View>
        implements MainNewsFragmentWrapper.Presenter {

    public MainNewsFragmentPresenter(Context context, MainNewsFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestHomeData(String bannerId, String serviceId , String channelCode) {
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode(channelCode);
        // With system security protection enabled, the channel request is skipped and an empty
        // ChannelListResult is emitted instead, so the zip below still gets exactly one item from
        // each of its three sources.
        Observable<ChannelListResult> channelListObservable = AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled() ?Observable.just(new ChannelListResult()) : ChannelUtil.buildChannelListObservable(context, channelListParams);
        // zip emits only once every source has produced a value. The service source is replaced by
        // an empty result when protection is on or the app is on the Android store channel. The
        // banner source has its own error fallback, but the service request does not, so a service
        // failure ends the whole zip in onError.
        Observable.zip(
                        getBannerRequestObservable(bannerId),
                        AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled()|| AppThemeInstance.getInstance().isAndroidStoreChannel(context) ?Observable.just(new NewsContentResult()) : getServiceRequestObservable(serviceId),
                        channelListObservable,
                        (bannerResult, serviceResult, channelListResult) -> {
                            HomeData homeData = new HomeData();
                            homeData.setBannerResult(bannerResult);
                            homeData.setServiceResult(serviceResult);
                            homeData.setChannelResult(channelListResult);
                            return homeData;
                        }
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<HomeData>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HomeData homeData) {
                // Each field of homeData comes from its own source: a skipped source leaves an
                // empty result object there rather than null.
                mView.handleHomeResult(homeData);
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the skipped-source case, a new HomeData leaves every field null, so the
                // view must cope with null results on this path.
                e.printStackTrace();
                //出错时显示空的首页数据
                mView.handleHomeResult(new HomeData());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void requestJXXWHomeData(String bannerId, String topNewsId, String channelCode, String jxxwBannerId) {
        Observable<NewsContentResult> bannerObservable = getBannerRequestObservable(bannerId);
        Observable<NewsContentResult> topNewsObservable = getTopNewsRequestObservable(topNewsId);
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode(channelCode);
        Observable<ChannelListResult> channelListObservable = ChannelUtil.buildChannelListObservable(context, channelListParams);
        Observable<ServiceBeanResult> userFrequentServiceObservable;
        // The flag defaults to true when it has never been stored, so the first load deletes the
        // stored frequent services before querying them. delUserFrequentService writes the flag as
        // false, so every later load queries directly.
        if (PreferenceUtils.getBooleanOrDefault(context, "JXXW_FIRST_OPEN_APP", true)) {
            userFrequentServiceObservable = delUserFrequentService();
        } else {
            userFrequentServiceObservable = getJXXWUserFrequentService();
        }
        Observable<NewsContentResult> jxxwBannerObservable = getBannerRequestObservable(jxxwBannerId);

        // Five sources are joined here. The top-news request has no error fallback, so its failure
        // sends the whole result to onError and the view gets an empty HomeData.
        Observable.zip(bannerObservable, topNewsObservable, channelListObservable, userFrequentServiceObservable, jxxwBannerObservable,
                (bannerResult, topNewsResult, channelListResult, userFrequentResult, jxxwBannerResult) -> {
                    HomeData homeData = new HomeData();
                    homeData.setJxxwBannerResult(bannerResult);
                    homeData.setTopNewsResult(topNewsResult);
                    homeData.setChannelResult(channelListResult);
                    homeData.setUserFrequentResult(userFrequentResult);
                    homeData.setBannerResult(jxxwBannerResult);
                    return homeData;
                }).subscribeOn(Schedulers.io())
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
                // An empty HomeData leaves every field null, including the channel result.
                e.printStackTrace();
                //出错时直接显示空页面
                mView.handleHomeResult(new HomeData());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fetches the channel list through a ChannelUtil callback and forwards it to the view,
     * skipping delivery when mView is null at reply time.
     */
    private void loadNewChannelList(ChannelListParams params) {
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelCallback() {
            @Override
            public void onChannelsLoaded(ChannelListResult result) {
                if (mView != null) {
                    mView.handleChannelResult(result);
                }
            }
        });
    }

    @Override
    public void cacheChannelResult(ChannelListParams params, ChannelListResult result) {
        // Persists the result through LocalDataManager, keyed by the same params used to request
        // it.
        new LocalDataManager(context).saveChannelList(params, result);
    }

    @Override
    public void requestChannelResult(ChannelListParams params) {
        // Cached channel lists are keyed by the params' pid. A cached entry with an empty id is
        // treated as unusable and triggers a fresh load instead of being shown.
        if (ChannelUtil.isCached(params.getPid())) {
            ChannelListResult channelListResult = ChannelUtil.getCachedChannel(params.getPid());
            if (TextUtils.isEmpty(channelListResult.getId())) {
                loadNewChannelList(params);
            }else{
                if (mView != null) {
                    mView.handleChannelResult(channelListResult);
                }
            }
        } else {
            // With nothing cached for the first channel's pid, no request starts here. A callback
            // is registered with ChannelUtil instead, and the view receives whatever list
            // ChannelUtil reports through it.
            if (TextUtils.equals(ChannelUtil.getFirstChannelId(), params.getPid())) {
                ChannelUtil.setCallback(new ChannelUtil.ChannelCallback() {
                    @Override
                    public void onChannelsLoaded(ChannelListResult result) {
                        if (mView != null) {
                            mView.handleChannelResult(result);
                        }
                    }
                });
            } else {
                loadNewChannelList(params);
            }
        }
    }

    /**
     * Fetches the carousel JSON named by bannerId and parses it with ResponseParser. Any failure
     * becomes an empty NewsContentResult, so a banner error never breaks the zipped home requests.
     */
    private Observable<NewsContentResult> getBannerRequestObservable(String bannerId) {
        return RetrofitManager.getInstance()
                .createService(NewsApi.class)
                .fetchBaseUrlBody(String.format("https://portal.example/json/carousel/%s.carouseljson", bannerId))
                .map(ResponseParser::parseNewsContent)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                        return Observable.just(new NewsContentResult());
                    }
                });
    }

    /**
     * 获取首页快捷服务入口
     */
    private Observable<ServiceBeanResult> getJXXWUserFrequentService() {
        // Sends the device id as deviceId in the base parameter map. The result passes through
        // unchanged, and any error becomes an empty ServiceBeanResult, so this stream never
        // errors.
        BaseParam baseParam = new BaseParam();
        HashMap<String, String> params = baseParam.getMap();
        params.put("deviceId", DeviceIdHelper.getDeviceId());
        return RetrofitManager.getInstance()
                .createService(NewsApi.class)
                .getUserFrequentServiceQuery(params)
                .subscribeOn(Schedulers.io())
                .map(serviceBeanResult -> serviceBeanResult)
                .onErrorResumeNext(new Function<Throwable, Observable<ServiceBeanResult>>() {
                    @Override
                    public Observable<ServiceBeanResult> apply(Throwable throwable) throws Exception {
                        return Observable.just(new ServiceBeanResult());
                    }
                });
    }


    /**
     * Sends the delete request, then always queries again through getJXXWUserFrequentService,
     * whether the delete succeeded or failed. When the user id is not valid, the device id is sent
     * as userId.
     */
    private Observable<ServiceBeanResult> delUserFrequentService() {
        BaseParam baseParam = new BaseParam();
        HashMap<String, String> params = baseParam.getMap();
        if (!UserManager.getInstance().isIdValid()) {
            params.put("userId", DeviceIdHelper.getDeviceId());
        }
        // The flag is written when this stream is built, before the delete request runs. Later
        // home loads therefore query directly, even if this delete fails.
        PreferenceUtils.putBoolean2(context, "JXXW_FIRST_OPEN_APP", false);
        return RetrofitManager.getInstance()
                .createService(NewsApi.class)
                .delUserFrequentService(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse, Observable<ServiceBeanResult>>() {
                    @Override
                    public Observable<ServiceBeanResult> apply(BaseResponse baseResponse) throws Exception {
                        return getJXXWUserFrequentService();
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<ServiceBeanResult>>() {
                    @Override
                    public Observable<ServiceBeanResult> apply(Throwable throwable) throws Exception {
                        return getJXXWUserFrequentService();
                    }
                });
    }

    /**
     * Loads the channel list for channelId and keeps only items whose content type is 21; for
     * example, items typed 21, 3 and 21 leave two items. There is no error fallback, so a failure
     * propagates to the caller's zip.
     */
    private Observable<NewsContentResult> getServiceRequestObservable(String channelId) {
        return RetrofitManager.getInstance()
                .createService(NewsApi.class)
                .fetchBaseUrlNav(String.format("https://portal.example/json/channel/%s/list.json", channelId))
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    NewsContentResult newsContentResult = ResponseParser.parseNewsContent(response);
                    List<NewsItemBean> list = newsContentResult.getList();
                    if (list != null && !list.isEmpty()) {
                        // Items are removed through the iterator, because removing from the list
                        // inside a for-each loop would throw ConcurrentModificationException.
                        for (Iterator<NewsItemBean> iterator = list.iterator(); iterator.hasNext(); ) {
                            NewsItemBean newsItemBean = iterator.next();
                            if (newsItemBean.getContentType() != 21) {
                                //过滤掉不为服务类型的列表项
                                iterator.remove();
                            }
                        }
                    }
                    return newsContentResult;
                });
    }

    /**
     * 获取首页置顶新闻结果
     */
    private Observable<NewsContentResult> getTopNewsRequestObservable(String channelId) {
        // Loads the same channel list format but keeps only items with isTop of at least 1; for
        // example, isTop values 0, 1 and 2 leave the last two.
        return RetrofitManager.getInstance()
                .createService(NewsApi.class)
                .fetchBaseUrlNav(String.format("https://portal.example/json/channel/%s/list.json", channelId))
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    NewsContentResult newsContentResult = ResponseParser.parseNewsContent(response);
                    List<NewsItemBean> list = newsContentResult.getList();
                    if (list != null && !list.isEmpty()) {
                        for (Iterator<NewsItemBean> iterator = list.iterator(); iterator.hasNext(); ) {
                            NewsItemBean newsItemBean = iterator.next();
                            if (newsItemBean.getIsTop() < 1) {
                                //过滤掉不置顶的列表项
                                iterator.remove();
                            }
                        }
                    }
                    return newsContentResult;
                });
    }

    @Override
    public void handleError(boolean error, String logicName, int code, String message) {

    }

    @Override
    public void requestJXXWUserFrequentService() {
        // Standalone query of the frequent services, delivered to the view on the main thread.
        // Errors are only printed, so the view gets no callback when this request fails.
        BaseParam baseParam = new BaseParam();
        HashMap<String, String> params = baseParam.getMap();
        params.put("deviceId", DeviceIdHelper.getDeviceId());
        RetrofitManager.getInstance()
                .createService(NewsApi.class)
                .getUserFrequentServiceQuery(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<ServiceBeanResult>() {
                    @Override
                    public void onNext(ServiceBeanResult result) {
                        mView.handleUserFrequentServiceResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Holder for one home-screen load; its fields are public as well as reachable through the
     * accessors. requestHomeData fills the banner, service and channel fields, while
     * requestJXXWHomeData fills the other three plus banner and channel. An instance built on
     * error has every field null.
     */
    public static class HomeData {
        public NewsContentResult bannerResult;
        public NewsContentResult serviceResult;
        public ChannelListResult channelResult;
        public ServiceBeanResult userFrequentResult;
        public NewsContentResult jxxwBannerResult;
        public NewsContentResult topNewsResult;

        public NewsContentResult getBannerResult() {
            return bannerResult;
        }

        public void setBannerResult(NewsContentResult bannerResult) {
            this.bannerResult = bannerResult;
        }

        public ChannelListResult getChannelResult() {
            return channelResult;
        }

        public void setChannelResult(ChannelListResult channelResult) {
            this.channelResult = channelResult;
        }

        public ServiceBeanResult getUserFrequentResult() {
            return userFrequentResult;
        }

        public void setUserFrequentResult(ServiceBeanResult userFrequentResult) {
            this.userFrequentResult = userFrequentResult;
        }

        public NewsContentResult getServiceResult() {
            return serviceResult;
        }

        public void setServiceResult(NewsContentResult serviceResult) {
            this.serviceResult = serviceResult;
        }

        public NewsContentResult getJxxwBannerResult() {
            return jxxwBannerResult;
        }

        public void setJxxwBannerResult(NewsContentResult jxxwBannerResult) {
            this.jxxwBannerResult = jxxwBannerResult;
        }

        public NewsContentResult getTopNewsResult() {
            return topNewsResult;
        }

        public void setTopNewsResult(NewsContentResult topNewsResult) {
            this.topNewsResult = topNewsResult;
        }
    }
}
