/*
 * Loads, caches and merges news channel lists for the app's first news tab and for other callers,
 * along with a few small settings. buildChannelListObservable is the main path. It copies version
 * and path from the theme's channel index into the params. It then either returns a locally stored
 * list whose version is new enough, or goes to the network through requestChannelList or, for
 * study-time flavours, fetchSortedChannelListFull. The network result is flattened, optionally
 * merged with the user's locally sorted list, and saved back to LocalDataManager. initNewsChannel,
 * loadChannelList and loadChannelListFiltered subscribe to that pipeline on the io scheduler and
 * deliver on the main thread. State shared between calls lives in static fields such as the
 * one-entry result cache, newsVersion, guideMap and the callback.
 */
package app.channel;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.main.ChannelDefaultData;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.user.CheckOprPermResponse;
import com.dravator.basic.dao.model.response.user.VerifyPhoneParam;
import com.dravator.basic.dao.model.response.user.VerifyPhoneResponse;
import com.dravator.client.ClientUtils;

import app.util.AppContextHolder;
import imageutil.LogUtils;
import app.util.PreferenceUtils;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.api.MainApi;
import app.api.NewsApi;
import app.api.RemoteApi;
import app.repository.LocalDataManager;
import app.user2.UserManager;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * Every member is static and this code never creates an instance, so the fields below are shared
 * by all callers.
 */
public class ChannelUtil {

    /**
     * Prefix for the preference key that turns on user-sorted merging; the channel identifier is
     * appended, so each channel has its own flag.
     */
    private static final String SP_KEY_EDIT_CHANNEL_SORT = "KEY_EDIT_CHANNEL_SORT_";

    /**
     * Set false when initNewsChannel starts and true once it gets either a result or an error;
     * isCached requires it.
     */
    public static boolean cacheReady = false;
    /**
     * Replaced by a fresh map on each initNewsChannel outcome, so it holds exactly one entry keyed
     * by the first footer tab's pid; it is null until the first outcome arrives.
     */
    public static HashMap<String, ChannelListResult> channelResultCache = null;
    /**
     * Last response stored by fetchNewsVersion or setNewsVersion; a failed fetch leaves the
     * previous value in place.
     */
    public static NewsVersionResponse newsVersion;
    /**
     * Stored by setChannelChangeEvent and only read back through getChannelChangeEvent here.
     */
    public static ChannelListChangeEvent channelChangeEvent;

    /**
     * Channel id of the first footer entry, set only when that entry is a news tab; it is not
     * cleared when the footer has no news tab.
     */
    public static String firstChannelId;

    /**
     * Key-value map from loadGuideConfig; it stays null until that request succeeds and is never
     * cleared on error.
     */
    public static HashMap<String, String> guideMap;

    /**
     * Listener that initNewsChannel notifies; loadChannelList and loadChannelListFiltered notify
     * their own callback parameter instead of this field.
     */
    public static ChannelCallback callback;

    /**
     * Delivered on the main thread by the load methods in this class; on failure they pass a new
     * empty ChannelListResult rather than null.
     */
    public interface ChannelCallback {
        /**
         * 返回栏目接口
         */
        void onChannelsLoaded(ChannelListResult channelResult);// 加载栏目列表
    }

    /**
     * Uses the default code from the theme's top-news settings; when that is missing or empty,
     * falls back to a fixed code for the app flavour.
     */
    public static String getDefaultChannelCode() {
        TopNewsInfo topNewsInfo = AppThemeInstance.getInstance().getTopNewsInfo();
        ChannelDefaultData defaultChannel = null;
        String defaultCode = null;
        if (topNewsInfo != null) {
            defaultChannel = topNewsInfo.getDefaultChannel();
        }
        if (defaultChannel != null) {
            defaultCode = defaultChannel.getDefaultCode();
        }
        // The flavour checks run in order and the first true one wins; if no flavour matches, the
        // empty or null configured value is returned unchanged.
        if (TextUtils.isEmpty(defaultCode)) {
            if(AppConfig.isToutiaoApp()){
                defaultCode = "toutiao";
            }else if (AppConfig.isNewsApp()) {
                defaultCode = "news";
            }else if(AppConfig.isFocusApp()){
                defaultCode = "eerduosijujiao";
            }else if(AppConfig.isRecommendApp()){
                defaultCode = "aiyiwutuijian";
            } else if (AppConfig.isHeadlineApp()) {
                defaultCode = "liangjiangyaowen";
            }
        }
        return defaultCode;
    }

    /**
     * Returns the fixed study-time code for both study-time flavours and an empty string
     * otherwise; isStudyChannel then never matches, because it also requires a non-empty alias.
     */
    public static String getStudyTimeCode(){
        String code = "";
        if(AppConfig.isStudyTimeApp() || AppConfig.isStudyTimeAppVariant()){
            code = "xuexishijian";
        }
        return code;
    }

    /**
     * Name of the study-time channel, written by fetchSortedChannelListFull when it removes that
     * channel from the top list; null until then.
     */
    public static String topChannelName;

    public static String getTopChannelName() {
        return topChannelName;
    }

    public static NewsVersionResponse getNewsVersion() {
        return newsVersion;
    }

    public static String getFirstChannelId() {
        return firstChannelId;
    }

    /**
     * Reads the map directly, so call isCached first; the map is null until initNewsChannel has
     * produced a result or an error.
     */
    public static ChannelListResult getCachedChannel(String code) {
        return channelResultCache.get(code);
    }

    /**
     * True only after initNewsChannel has finished and code equals the single pid it stored.
     */
    public static boolean isCached(String code) {
        return cacheReady && channelResultCache != null && channelResultCache.containsKey(code);
    }

    /**
     * Returns null both when the guide map has not loaded yet and when the key is absent.
     */
    public static String getGuide(String key) {
        HashMap<String, String> map = guideMap;
        return map != null && map.containsKey(key) ? guideMap.get(key) : null;
    }

    /**
     * Clears the cache first, so isCached reports false for the whole reload. Continues only when
     * the first footer entry has the news tool type. It then loads that entry's channel list,
     * stores it and notifies the static callback.
     */
    public static void initNewsChannel(Context context) {
        cacheReady = false;
        channelResultCache = null;
        List<FootListBean> footList = AppThemeInstance.getInstance().getAppTheme().getFootList();
        // The theme's getAppTheme() result is dereferenced without a check, so it must already be
        // loaded; a null or empty footer, or a non-news first tab, ends the call with the cache
        // left null.
        if (footList == null || footList.isEmpty() || !TextUtils.equals(AppTheme.ToolType.news.name(), footList.get(0).getToolType())) {
            return;
        }
        firstChannelId = footList.get(0).getChannelId();
        final ChannelListParams params = new ChannelListParams();
        params.setPid(firstChannelId);
        // With useCache false, the local-store shortcut in buildChannelListObservable is skipped
        // and the list is always requested from the network unless an error falls back.
        params.setUseCache(false);
        // Local sort makes buildChannelListObservable prefer a newer stored list, merge user
        // ordering, and take the study-time path in those flavours.
        params.setUseLocalSort(true);
        buildChannelListObservable(context, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChannelListResult>() {

                    // An error still marks the cache ready, with an empty result under the pid, so
                    // isCached returns true and listeners get an empty list; fetchNewsVersion is
                    // not called on this path.
                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.error(throwable.toString());
                        ChannelListResult result = new ChannelListResult();
                        cacheReady = true;
                        channelResultCache = new HashMap<>();
                        channelResultCache.put(params.getPid(), result);
                        if (callback != null) {
                            callback.onChannelsLoaded(result);
                        }
                    }

                    // Runs on the main thread because of observeOn, so the static cache and
                    // callback are written from one thread.
                    @Override
                    public void onNext(ChannelListResult channelResult) {
                        cacheReady = true;
                        channelResultCache = new HashMap<>();
                        channelResultCache.put(params.getPid(), channelResult);
                        if (callback != null) {
                            callback.onChannelsLoaded(channelResult);
                        }
                        // Passes the result so fetchNewsVersion can fall back to the first
                        // channel's alias when no default code is configured.
                        fetchNewsVersion(channelResult);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    /**
     * Chooses the code from the configured default channel, or else from the alias of the first
     * entry in channelResult, and returns without a request when both are empty. The response is
     * stored in newsVersion; errors are ignored. For example, with no configured default and a
     * first alias of abc, the version file for abc is requested.
     */
    public static void fetchNewsVersion(ChannelListResult channelResult) {
        String defaultCode = null;
        TopNewsInfo topNewsInfo = AppThemeInstance.getInstance().getTopNewsInfo();
        if (topNewsInfo != null && topNewsInfo.getDefaultChannel() != null) {
            defaultCode = topNewsInfo.getDefaultChannel().getDefaultCode();
        }
        if (TextUtils.isEmpty(defaultCode) && channelResult != null) {
            if (channelResult.getList() != null && !channelResult.getList().isEmpty()) {
                defaultCode = channelResult.getList().get(0).getAlias();
            }
        }
        if (TextUtils.isEmpty(defaultCode)) {
            return;
        }
        // The chosen code fills the placeholder in the channel-version file path.
        String path = String.format("https://channels.example/json/channel/%s/channelversion.channeljson", defaultCode);
        NewsApi newsApi = RetrofitManager.getInstance().createService(NewsApi.class);
        newsApi.getNewsVersionBody(path)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsVersionResponse>() {
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(NewsVersionResponse newsVersionResponse) {
                        newsVersion = newsVersionResponse;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * 订阅频道发生了变化
     */
    public static void setChannelChangeEvent(ChannelListChangeEvent channelChangeEvent) {
        // Only stores the event; nothing in this class reacts to it.
        ChannelUtil.channelChangeEvent = channelChangeEvent;
    }

    public static ChannelListChangeEvent getChannelChangeEvent() {
        return channelChangeEvent;
    }

    /**
     * Sets the flag to true and nothing here resets it. mergeLocalChannels reads it through
     * isEditSortEnabled with the params' pid, so the same identifier must be passed here for user
     * sorting to take effect.
     */
    public static void setEditChannelSort(String channelCode) {
        PreferenceUtils.putBoolean2(AppContextHolder.getContext(), SP_KEY_EDIT_CHANNEL_SORT + channelCode, true);
    }

    public static void setNewsVersion(NewsVersionResponse newsVersion) {
        ChannelUtil.newsVersion = newsVersion;
    }

    public static void setCallback(ChannelCallback callback) {
        ChannelUtil.callback = callback;
    }

    /**
     * Plain delegate to requestChannelList; it is also the fallback used when
     * buildChannelListObservable fails.
     */
    public static Observable<ChannelListResult> fetchRemoteChannels(ChannelListParams params) {
        return requestChannelList(params);
    }

    /**
     * Delegate used by buildChannelListObservable for study-time flavours when local sort is
     * requested.
     */
    public static Observable<ChannelListResult> fetchSortedChannelList(Context context, ChannelListParams params) {
        return fetchSortedChannelListFull(context, params);
    }

    /**
     * Delegate to flattenChildrenList, which changes the result in place.
     */
    public static void flattenChildren(ChannelListResult result) {
        flattenChildrenList(result);
    }

    /**
     * Returns the name it stores; fetchSortedChannelListFull ignores the returned value.
     */
    public static String setTopChannelName(String name) {
        topChannelName = name;
        return name;
    }

    /**
     * Same behaviour as calling fetchNewsVersion directly.
     */
    public static void refreshNewsVersion(ChannelListResult channelResult) {
        fetchNewsVersion(channelResult);
    }

    /**
     * Each of these three helpers builds a RemoteApi service against the same verification base
     * URL and returns an unsubscribed Observable; checkPhoneVerified zips all three.
     */
    public static Observable<CheckOprPermResponse> fetchOprPerm(HashMap<String, String> paramMap) {
        RemoteApi api = RetrofitManager.getInstance().createService(RemoteApi.class);
        return api.checkThirdOprPerm("https://verify.example/", paramMap);
    }

    public static Observable<VerifyPhoneResponse> fetchVerifyPhone(HashMap<String, String> paramMap) {
        RemoteApi api = RetrofitManager.getInstance().createService(RemoteApi.class);
        return api.findByVerifyPhone("https://verify.example/", paramMap);
    }

    /**
     * Same parameters as fetchOprPerm, but calls the API's checkThirdOprPermByGet method.
     */
    public static Observable<CheckOprPermResponse> fetchOprPermAlt(HashMap<String, String> paramMap) {
        RemoteApi api = RetrofitManager.getInstance().createService(RemoteApi.class);
        return api.checkThirdOprPermByGet("https://verify.example/", paramMap);
    }

    /**
     * With allow false, removes the first channel of type 5 whose link is a client URL containing
     * the writeRecord page path. The loop stops after that removal, so later matches stay. The
     * list is changed in place and the same object is returned. With allow true, or an empty or
     * null list, the result is returned unchanged.
     */
    public static ChannelListResult filterWriteRecord(ChannelListResult channelResult, Boolean allow) throws Exception {
        List<ChannelBean> channelList = channelResult.getList();
        if (channelList != null && !channelList.isEmpty()) {
            if (!allow) {
                for (Iterator<ChannelBean> it = channelList.iterator(); it.hasNext(); ) {
                    ChannelBean channelBean = it.next();
                    if (channelBean.getChannelType() == 5) {
                        String linkURL = channelBean.getLinkUrl();
                        if (ClientUtils.isClientUrl(linkURL)) {
                            if (linkURL.contains("/pages/writeRecord")) {
                                it.remove();
                                break;
                            }
                        }
                    }
                }
            }
        }
        return channelResult;
    }

    /**
     * Either permission response with canVerify equal to 1 decides true before the phone response
     * is looked at. For example, canVerify 0 and 0 with a verified phone response gives true,
     * while all three missing gives false.
     */
    public static Boolean isPhoneVerified(VerifyPhoneResponse verifyPhoneResponse, CheckOprPermResponse checkOprPermResponse,
                                          CheckOprPermResponse checkOprPermResponse2) throws Exception {
        if (checkOprPermResponse != null && checkOprPermResponse.getData() != null && checkOprPermResponse.getData().getCanVerify() == 1) {
            return true;
        }
        if (checkOprPermResponse2 != null && checkOprPermResponse2.getData() != null && checkOprPermResponse2.getData().getCanVerify() == 1) {
            return true;
        }
        return verifyPhoneResponse != null && verifyPhoneResponse.getData() != null && verifyPhoneResponse.getData().getVerifyed();
    }

    /**
     * Without a valid user id, emits false at once and makes no requests. Otherwise all three
     * requests use the user's phone with an empty appId. zip emits once every source has emitted,
     * and an error in any of them fails the whole stream.
     */
    public static Observable<Boolean> checkPhoneVerified() {
        if (!UserManager.getInstance().isIdValid()) {
            return Observable.just(false);
        }
        VerifyPhoneParam param = new VerifyPhoneParam();
        param.setPhone(UserManager.getInstance().getUserInfo().getPhone());
        param.setAppId("");
        return Observable.zip(fetchVerifyPhone(param.getMap()), fetchOprPerm(param.getMap()), fetchOprPermAlt(param.getMap()),
                (verifyPhoneResponse, checkOprPermResponse, checkOprPermResponse2) -> isPhoneVerified(verifyPhoneResponse, checkOprPermResponse, checkOprPermResponse2)
        );
    }

    /**
     * Same pipeline as initNewsChannel, but it notifies only the given callback and leaves the
     * static cache alone. Errors are logged and reported to the crash reporter, and the callback
     * gets an empty result.
     */
    public static void loadChannelList(Context context, ChannelListParams params, ChannelCallback callback) {
        buildChannelListObservable(context, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        if (callback != null) {
                            callback.onChannelsLoaded(channelListResult);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.error(throwable.toString());
                        CrashReport.postCatchedException(new Throwable("loadChannelList Exception！(ChannelUtil Exception)", throwable));
                        if (callback != null) {
                            callback.onChannelsLoaded(new ChannelListResult());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Combines the channel list with the phone check, so the write-record channel is removed for
     * unverified users. A failure in either stream, including any of the three verification
     * requests, gives the callback an empty result without a crash report.
     */
    public static void loadChannelListFiltered(Context context, ChannelListParams params, ChannelCallback callback) {
        Observable.zip(buildChannelListObservable(context, params), checkPhoneVerified(), (channelListResult, verified) -> filterWriteRecord(channelListResult, verified))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        if (callback != null) {
                            callback.onChannelsLoaded(channelListResult);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.onChannelsLoaded(new ChannelListResult());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Replaces guideMap with the fetched map on success; an error leaves any earlier map in place.
     */
    public static void loadGuideConfig() {
        RetrofitManager.getInstance().createService(NewsApi.class)
                .fetchBaseUrlSettings("https://channels.example/json/config/guide.json")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HashMap<String, String>>() {
                    @Override
                    public void onNext(HashMap<String, String> map) {
                        guideMap = map;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Returns an unsubscribed request for one channel's info file, built from the code; the caller
     * chooses schedulers.
     */
    public static Observable<ChannelBean> fetchChannelInfo(String code) {
        return RetrofitManager.getInstance().createService(MainApi.class)
                .getBaseChannel(String.format("https://channels.example/json/channel/%s.channeljson", code));
    }

    /**
     * The params object passed in is the same instance that flows through every step, so fields
     * set by earlier steps are seen by later ones, and by the error fallback at the end. Step one
     * fills version, path and code from the theme's channel index. Step two either returns a
     * stored list or fetches one. Step three post-processes and saves the network result.
     */
    public static Observable<ChannelListResult> buildChannelListObservable(Context context, ChannelListParams params) {
        return Observable.just(params)
                .map(new Function<ChannelListParams, ChannelListParams>() {
                    @Override
                    public ChannelListParams apply(ChannelListParams channelParams) throws Exception {
                        // Exceptions here are reported and the params continue partly filled, so a
                        // bad index entry does not stop the load.
                        try {
                            List<ChannelJson> channels = AppThemeInstance.getInstance().getChannelsJson();

                            // Without a theme channel index, the params go on unchanged with their
                            // original version, often 0, which later disables the stored-list
                            // shortcut.
                            if (channels == null || channels.isEmpty()) {
                                return channelParams;
                            }
                            // The first entry matching by code or by pid wins and ends the search;
                            // code and pid are compared separately, so either one is enough.
                            for (ChannelJson json : channels) {
                                if (TextUtils.equals(json.getCode(), channelParams.getCode()) ||
                                        TextUtils.equals(json.getId(), channelParams.getPid())) {
                                    channelParams.setVersion(json.getVersion());
                                    channelParams.setJsonPath(json.getJsonPath());
                                    channelParams.setCode(json.getCode());
                                    return channelParams;
                                } else if (!TextUtils.isEmpty(channelParams.getLongCode())) {
                                    String[] codes = TextUtils.split(channelParams.getLongCode(), "-");
                                    if (codes == null) {
                                        continue;
                                    }
                                    for (String code : codes) {
                                        if (TextUtils.equals(code, json.getCode())) {
                                            channelParams.setVersion(json.getVersion());
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            CrashReport.postCatchedException(new Throwable("ChannelUtil.loadChannelList Exception！获取站点最新版本信息", ex));
                        }
                        return channelParams;
                    }
                })
                .flatMap(new Function<ChannelListParams, ObservableSource<ChannelListResult>>() {
                    @Override
                    public ObservableSource<ChannelListResult> apply(ChannelListParams channelParams) throws Exception {//通过本地数据获取栏目列表
                        // A failure while reading the local store is handled by the catch below,
                        // which clears it; the network request then proceeds.
                        try {
                            LocalDataManager manager = new LocalDataManager(context);
                            List<ChannelJson> channels = manager.getChannels();
                            if (channels != null && !channels.isEmpty()) {
                                for (ChannelJson json : channels) {
                                    if ((json.getCode() != null && TextUtils.equals(json.getCode(), channelParams.getCode()))
                                            || (json.getId() != null && TextUtils.equals(json.getId(), channelParams.getPid()))) {
                                        // A stored list is used only when its indexed version is
                                        // at least the requested one, the requested version is
                                        // non-zero and caching is on. For example, stored 5 with
                                        // requested 5 uses the store, while requested 0 always
                                        // goes to the network.
                                        if (json.getVersion() >= channelParams.getVersion() && channelParams.getVersion() != 0 && channelParams.isUseCache()) {
                                            ChannelListResult channelResult = manager.getChannelList(channelParams);
                                            // A missing stored list falls through to the network
                                            // even when the index says it is current.
                                            if (channelResult != null) {
                                                return Observable.just(channelResult);
                                            }
                                        } else {
                                            // Filling an empty code from the local index lets
                                            // requestChannelList build the json path from it
                                            // instead of looking up the channel by pid.
                                            if (TextUtils.isEmpty(channelParams.getCode())) {
                                                channelParams.setCode(json.getCode());
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Any exception while comparing local versions clears the whole local
                            // cache, so the next load starts from the network.
                            LocalDataManager manager = new LocalDataManager(context);
                            manager.clearCache();
                            CrashReport.postCatchedException(new Throwable("ChannelUtil.loadChannelList Exception！比对本地缓存版本信息", ex));
                        }

                        Observable<ChannelListResult> apiCall;
                        // The study-time split only happens with local sort on;
                        // fetchSortedChannelListFull loads its nested list with local sort off,
                        // which keeps it from coming back here.
                        if ((AppConfig.isStudyTimeApp() || AppConfig.isStudyTimeAppVariant()) && channelParams.isUseLocalSort()) {
                            apiCall = fetchSortedChannelList(context, channelParams);
                        } else {
                            apiCall = fetchRemoteChannels(channelParams);
                        }
                        return apiCall.map(new Function<ChannelListResult, ChannelListResult>() {
                            @Override
                            public ChannelListResult apply(ChannelListResult channelListResult) throws Exception {
                                // Flattening runs first, so children are treated as the list by
                                // the merge and the save that follow.
                                flattenChildren(channelListResult);
                                try {
                                    LocalDataManager manager = new LocalDataManager(context);
                                    List<ChannelJson> channels = manager.getChannels();
                                    // A stored list with a non-zero version at least the network
                                    // version is returned as is, without saving or touching the
                                    // index. For example, stored 7 against network 6 returns the
                                    // stored list.
                                    if (channelParams.isUseLocalSort()) {
                                        ChannelListResult localChannel = manager.getChannelList(channelParams);
                                        if (localChannel != null && localChannel.getVersion() != 0
                                                && localChannel.getVersion() >= channelListResult.getVersion()) {
                                            return localChannel;
                                        }
                                        channelListResult = mergeLocalChannels(context, channelParams, channelListResult);
                                    }
                                    // Saves whichever list will be returned, merged or plain.
                                    manager.saveChannelList(channelParams, channelListResult);//保存网络获取的栏目数据到本地
                                    // The index entry takes id, alias and version from the network
                                    // result and the path from the params.
                                    ChannelJson currentChannel = new ChannelJson(channelListResult.getId(),
                                            channelListResult.getAlias(),
                                            channelParams.getJsonPath(),
                                            channelListResult.getVersion());
                                    // Matching uses ChannelJson equality; an equal entry is
                                    // removed and re-added, so it moves to the end carrying the
                                    // new version.
                                    if (channels != null) {
                                        if (!channels.contains(currentChannel)) {
                                            channels.add(currentChannel);
                                        } else {
                                            channels.remove(currentChannel);
                                            channels.add(currentChannel);
                                        }
                                        manager.saveChannels(channels);
                                    } else {
                                        // With no index yet, a new one is saved holding only this
                                        // entry.
                                        manager.saveChannels(Collections.singletonList(currentChannel));
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    CrashReport.postCatchedException(new Throwable("ChannelUtil.loadChannelList Exception！网络数据回调结果处理", ex));
                                }
                                return channelListResult;
                            }
                        });
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ChannelListResult>>() {
                    // Any error in the steps above is reported and retried once through the plain
                    // remote request, using the already mutated params.
                    @Override
                    public ObservableSource<? extends ChannelListResult> apply(Throwable throwable) throws Exception {
                        CrashReport.postCatchedException(new Throwable("channel Exception，调用接口了！(ChannelUtil Exception)", throwable));
                        return fetchRemoteChannels(params);
                    }
                });
    }

    /**
     * Resolves a json path for the params and then fetches the list. Step one keeps an existing
     * path, builds an other-site path, or looks the channel up by pid. Step two fills a default
     * path from the code. Step three requests either the json file or, for the 444 marker, the
     * parameter-based list endpoint.
     */
    public static Observable<ChannelListResult> requestChannelList(ChannelListParams listParams) {
        return Observable.just(listParams)
                .flatMap(new Function<ChannelListParams, ObservableSource<ChannelListParams>>() {
                    @Override
                    public ObservableSource<ChannelListParams> apply(ChannelListParams params) throws Exception {
                        // An already known path skips any lookup; buildChannelListObservable sets
                        // it from the theme index.
                        if (!TextUtils.isEmpty(params.getJsonPath())) {
                            return Observable.just(params);
                        }
                        // A lookup by id happens only when the code is empty and a pid is present;
                        // in every other case the params pass on after at most setting an
                        // other-site path.
                        if (!TextUtils.isEmpty(params.getCode()) || TextUtils.isEmpty(params.getPid())) {
                            if (TextUtils.equals(params.getSourceType(), "other") && !TextUtils.isEmpty(params.getOtherChannel()) && !TextUtils.isEmpty(params.getOtherSite())) {
                                String jsonPath = String.format("%sjson/channel/%s.channeljson", "https://" + params.getOtherSite() + "/", params.getOtherChannel());
                                params.setJsonPath(jsonPath);
                            }
                            return Observable.just(params);
                        }
                        ChannelInfoParams infoParams = new ChannelInfoParams();
                        infoParams.setId(params.getPid());
                        return RetrofitManager.getInstance().createService(MainApi.class).getChannelById(infoParams.getMapNotNull())
                                .flatMap(new Function<ChannelBean, ObservableSource<ChannelListParams>>() {
                                    @Override
                                    public ObservableSource<ChannelListParams> apply(ChannelBean info) throws Exception {
                                        // A successful lookup supplies the code from the channel's
                                        // alias, so step two can build the default path when there
                                        // is no other-site path.
                                        if (info.isSuccess()) {
                                            params.setCode(info.getAlias());
                                            if (TextUtils.equals(info.getSourceType(), "other") && !TextUtils.isEmpty(info.getOtherChannel()) && !TextUtils.isEmpty(info.getOtherSite())) {
                                                String jsonPath = String.format("%sjson/channel/%s.channeljson", "https://" + info.getOtherSite() + "/", info.getOtherChannel());
                                                params.setJsonPath(jsonPath);
                                            }
                                        } else {//请求到后台接口，并返回异常
                                            // An unsuccessful response sets version 444, which
                                            // step three reads as the signal to use the parameter
                                            // request instead of a json file.
                                            params.setVersion(444);
                                        }
                                        return Observable.just(params);
                                    }
                                })
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ChannelListParams>>() {
                                    @Override
                                    public ObservableSource<? extends ChannelListParams> apply(Throwable throwable) throws Exception {
                                        // A lookup that fails on the network passes the params on
                                        // unchanged, so the request continues with whatever code
                                        // and path they already had.
                                        return Observable.just(params);
                                    }
                                });
                    }
                })
                .map(new Function<ChannelListParams, ChannelListParams>() {
                    @Override
                    public ChannelListParams apply(ChannelListParams params) throws Exception {
                        // Default path from the code, used only when no other-site or configured
                        // path has been set.
                        if (TextUtils.isEmpty(params.getJsonPath()) && !TextUtils.isEmpty(params.getCode())) {
                            params.setJsonPath(String.format("https://channels.example/json/channel/%s.channeljson", params.getCode()));
                        }
                        return params;
                    }
                })
                .flatMap(new Function<ChannelListParams, ObservableSource<? extends ChannelListResult>>() {
                    @Override
                    public ObservableSource<? extends ChannelListResult> apply(ChannelListParams params) throws Exception {
                        // The marker is reset to 0 before getMap(), so 444 is never sent as the
                        // version.
                        if (params.getVersion() == 444) {//不进行JSON文件接口式的请求
                            params.setVersion(0);
                            return RetrofitManager.getInstance().createService(MainApi.class).getChannelList(params.getMap());
                        } else {
                            return RetrofitManager.getInstance().createService(MainApi.class).getBaseChannelList(params.getJsonPath())
                                    .map(new Function<ChannelListResult, ChannelListResult>() {
                                        @Override
                                        public ChannelListResult apply(ChannelListResult channelListResult) throws Exception {
                                            // A json file carries no status of its own, so status
                                            // 200 is assigned whenever the parsed result has an
                                            // id.
                                            if (!TextUtils.isEmpty(channelListResult.getId())) {
                                                channelListResult.status = 200;
                                            }
                                            return channelListResult;
                                        }
                                    })
                                    .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ChannelListResult>>() {
                                        @Override
                                        public ObservableSource<? extends ChannelListResult> apply(Throwable throwable) throws Exception {
                                            // A failed json request is reported and replaced by
                                            // the child-list endpoint, using listParams, the same
                                            // instance that the earlier steps mutated.
                                            CrashReport.postCatchedException(new Throwable("getRemoteChannelList Exception！(ChannelUtil Exception)", throwable));
                                            return RetrofitManager.getInstance().createService(MainApi.class).fetchChildChannelList(listParams.getMapNotNull());
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Fetches the top list and removes the first channel whose alias is the study-time code,
     * saving its name in topChannelName. It then loads that channel's own list and appends those
     * children to the top list. When no such channel exists, the flattened top list is returned
     * untouched.
     */
    public static Observable<ChannelListResult> fetchSortedChannelListFull(Context context, ChannelListParams params) {
        return requestChannelList(params)
                .flatMap(new Function<ChannelListResult, ObservableSource<? extends ChannelListResult>>() {
                    @Override
                    public ObservableSource<? extends ChannelListResult> apply(ChannelListResult topResult) throws Exception {
                        boolean shouldReload = false;
                        flattenChildren(topResult);
                        List<ChannelBean> list = topResult.getList();
                        ChannelBean studyTimeBean = null;
                        if (list != null && !list.isEmpty()) {
                            for (Iterator<ChannelBean> iter = list.iterator(); iter.hasNext(); ) {
                                ChannelBean channelBean = iter.next();
                                if (isStudyChannel(channelBean)) {
                                    studyTimeBean = channelBean;
                                    shouldReload = true;
                                    setTopChannelName(channelBean.getName());
                                    iter.remove();
                                    break;
                                }
                            }
                        }
                        if (!shouldReload) {
                            return Observable.just(topResult);
                        }
                        // Caching is on and local sort is off for the nested load, so it can use
                        // the stored list and does not take the sorted path again.
                        ChannelListParams params1 = new ChannelListParams();
                        params1.setUseCache(true);
                        params1.setUseLocalSort(false);
                        params1.setCode(studyTimeBean.getAlias());
                        params1.setJsonPath(studyTimeBean.getChannelInfoJsonPath());
                        return buildChannelListObservable(context, params1)
                                .map(new Function<ChannelListResult, ChannelListResult>() {
                                    @Override
                                    public ChannelListResult apply(ChannelListResult result) throws Exception {
                                        flattenChildren(result);
                                        List<ChannelBean> list1 = result.getList();
                                        if (list1 != null && !list1.isEmpty()) {
                                            for (Iterator<ChannelBean> iter1 = list1.iterator(); iter1.hasNext(); ) {
                                                ChannelBean channelBean1 = iter1.next();
                                                // Appended children are marked neither fixed nor
                                                // subscribed by default.
                                                channelBean1.setIsFixed(0);
                                                channelBean1.setIsDefaultSub(0);
                                                // The long code is the study-time code, a dash, then
                                                // the alias, for example the study code followed by
                                                // -abc; buildChannelListObservable splits it on "-"
                                                // to find an indexed version.
                                                channelBean1.setLongCode(getStudyTimeCode() + "-" + channelBean1.getAlias());
                                            }
                                            // The children are added to the outer list captured
                                            // from topResult, so the outer result topResult is
                                            // returned with them included.
                                            list.addAll(list1);
                                        }
                                        return topResult;
                                    }
                                });
                    }
                });
    }

    /**
     * Works only on a successful result with non-empty children; it moves them into the list and
     * nulls the children, so a second call does nothing.
     */
    public static void flattenChildrenList(ChannelListResult result) {//将 children 数据作为栏目列表使用
        if (result.isSuccess() && result.getChildren() != null && !result.getChildren().isEmpty()) {
            result.setList(result.getChildren());
            result.setChildren(null);
        }
    }

    /**
     * Combines the network list with the stored, user-ordered list. A failed or null network
     * result returns the stored one, which may be null. An empty store takes the network list. A
     * stored list with an equal or newer non-zero version wins. Without the edit-sort flag, the
     * network list replaces the store. Otherwise the lists are merged below.
     */
    public static ChannelListResult mergeLocalChannels(Context context, ChannelListParams channelParams, ChannelListResult channelListResult) {
        LocalDataManager manager = new LocalDataManager(context);
        ChannelListResult localChannel = manager.getChannelList(channelParams);
        if (channelListResult == null || !channelListResult.isSuccess()) {
            return localChannel;
        }

        if (localChannel == null || localChannel.getList() == null || localChannel.getList().isEmpty()) {
            manager.saveChannelList(channelParams, channelListResult);
            return channelListResult;
        }
        // Both versions must be non-zero for the stored list to win here; a 0 on either side
        // always merges or replaces.
        if (localChannel.getVersion() != 0 && channelListResult.getVersion() != 0 && localChannel.getVersion() >= channelListResult.getVersion()) {
            return localChannel;
        }
        if (!isEditSortEnabled(channelParams.getPid())) {
            manager.saveChannelList(channelParams, channelListResult);
            return channelListResult;
        }

        // Merge example: network [A fixed, B, C] with stored [C, B, D]. A is inserted at index 0,
        // giving [A, C, B, D]. B and C replace their stored copies in place. D has no network id
        // and is dropped, so the user's order C, B survives.
        List<ChannelBean> localList = localChannel.getList();
        List<ChannelBean> netList = channelListResult.getList();
        HashMap<String, ChannelBean> map = new HashMap<>();
        for (int i = 0, size = netList.size(); i < size; i++) {
            ChannelBean netInfo = netList.get(i);
            if (netInfo == null) {
                continue;
            }
            // Ids are collected so stored entries that the network no longer lists can be pruned
            // after the loop.
            map.put(netInfo.getId(), netInfo);
            // A fixed channel is moved to its network index. Placement uses ChannelBean equality
            // through remove, indexOf and add.
            if (netInfo.getIsFixed() == 1) {
                localList.remove(netInfo);
                localList.add(i, netInfo);
            } else {
                int position = localList.indexOf(netInfo);
                if (position == -1) {
                    localList.add(netInfo);
                } else {
                    // Keeps the user's subscription choice while taking the rest of the channel
                    // data from the network.
                    netInfo.setIsDefaultSub(localList.get(position).getIsDefaultSub());
                    localList.set(position, netInfo);
                }
            }
        }
        // Pruning compares ids through the map rather than ChannelBean equality.
        for (Iterator<ChannelBean> it = localList.iterator(); it.hasNext(); ) {
            ChannelBean info = it.next();
            if (!map.containsKey(info.getId())) {
                it.remove();
            }
        }
        // The merged list is marked successful, takes the network version and is saved, so the
        // next stored-versus-network check compares against it.
        localChannel.statusOK();
        localChannel.setVersion(channelListResult.getVersion());
        manager.saveChannelList(channelParams, localChannel);

        return localChannel;
    }

    /**
     * The flag is off unless setEditChannelSort has stored it for the same identifier.
     */
    public static boolean isEditSortEnabled(String channelCode) {
        return PreferenceUtils.getBooleanOrDefault(AppContextHolder.getContext(), SP_KEY_EDIT_CHANNEL_SORT + channelCode, false);
    }

    /**
     * Requires a non-empty alias, so outside the study-time flavours, where the code is empty, it
     * always returns false.
     */
    public static boolean isStudyChannel(ChannelBean bean) {
        return !TextUtils.isEmpty(bean.getAlias()) && TextUtils.equals(bean.getAlias(), getStudyTimeCode());
    }

    /**
     * Outside the study-time flavours the code is empty, and contains("") holds, so any non-empty
     * long code matches.
     */
    public static boolean hasStudyLongCode(ChannelBean bean) {
        return !TextUtils.isEmpty(bean.getLongCode()) && bean.getLongCode().contains(getStudyTimeCode());
    }

    /**
     * A null channel returns false; otherwise channel type 2 or the one fixed alias qualifies.
     */
    public static boolean isRecommendChannel(ChannelBean channel) {
        return channel != null && (channel.getChannelType() == 2 || TextUtils.equals(channel.getAlias(), "sptuijian"));
    }
}
