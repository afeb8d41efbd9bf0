/*
 * Static helpers that send points events and usage reports in the background. Points events go
 * through addIntegral, which drops them for users without a valid id and otherwise calls the
 * common repository with code, content id and user id. Reports build a map with baseMap and post
 * it through MainApi or NewsApi. addUniqueId keeps a per-run set of page ids, and startPlayTimer
 * returns a Disposable that the caller disposes when playback stops. Results are ignored, apart
 * from the optional callback of the public addIntegral.
 */
package app.channel;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ReportResourceAccessParams;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.api.MainApi;
import app.api.NewsApi;
import app.repository.NewsRepository;
import app.util.AppContextHolder;
import app.user2.UserManager;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 积分与行为上报：阅读、看视频、活动等加积分的事件，以及服务访问、资源访问和操作统计。
 * 加积分只对已登录用户发送；所有请求都在后台线程进行，失败时不提示。
 */
public class IntegralManager {

    public static final String CODE_VIDEO = "hzVideo";
    public static final String CODE_ACTIVITY = "activity";
    public static final String CODE_DAILY_LIVING = "dailyLiving";
    /** 视频连续播放多久（秒）算一次看视频 */
    public static final int PLAY_SECONDS = 30;

    /** 本次运行里已按 hScore=1 记过的页面 id */
    private static final Set<String> SCORED_IDS = ConcurrentHashMap.newKeySet();

    /**
     * 打开带 hScore=1 的页面时调用：每个 id 只记一次（阅读积分由打开的详情页上报，见 addReadIntegral）
     */
    public static void addUniqueId(String id) {
        // The set lives in memory only and starts empty each run. add returns false for an id
        // already present, so each id passes once per run.
        if (!TextUtils.isEmpty(id) && SCORED_IDS.add(id)) {
            addReadIntegral(AppContextHolder.getContext(), id);
        }
    }

    public static void addIntegral(Context context, AddIntegralParam param, Consumer<AddIntegralResponse> callback) {
        // For a user without a valid id, nothing is sent and the callback is never invoked.
        if (!UserManager.getInstance().isIdValid()) {
            return;
        }
        // Captures the application context, so the background work holds no activity.
        final Context appContext = context.getApplicationContext();
        // The repository call runs synchronously on an IO thread. The response is delivered on the
        // main thread, and errors are dropped.
        Observable.fromCallable(() -> NewsRepository.getInstance(appContext).getCommonRepo().addIntegral(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (callback != null) {
                        callback.accept(response);
                    }
                }, throwable -> { });
    }

    /**
     * Fills code, content id and the current user id, then sends without a callback.
     */
    private static void addIntegral(Context context, String code, String contentId) {
        AddIntegralParam param = new AddIntegralParam();
        param.setCode(code);
        param.setContentId(contentId);
        param.setUserId(UserManager.getInstance().getUserId());
        addIntegral(context, param, null);
    }

    /**
     * 阅读积分不在这里发：每个调用方同时发出 AddIntegralEvent(id, type, 0)，由 MainActivity 以 code "read"
     * 上报，这里再发一次就成了一次阅读计两次
     */
    public static void addReadIntegral(Context context, String contentId) {
    }

    public static void addVideoIntegral(Context context, String contentId, String url) {
        addIntegral(context, CODE_VIDEO, contentId);
    }

    public static void reportPlay(Context context, String contentId, String url) {
        addVideoIntegral(context, contentId, url);
    }

    /**
     * 播放满 PLAY_SECONDS 秒后记一次看视频；停止播放时由调用方取消返回的 Disposable
     */
    public static Disposable startPlayTimer(Context context, String contentId, String url) {
        final Context appContext = context.getApplicationContext();
        // timer emits once after 30 seconds. Disposing before then sends nothing; disposing
        // afterwards has no effect, because the report has already gone.
        return Observable.timer(PLAY_SECONDS, TimeUnit.SECONDS)
                .subscribe(tick -> addVideoIntegral(appContext, contentId, url), throwable -> { });
    }

    public static void reportActivityIntegral(String name) {
        addIntegral(AppContextHolder.getContext(), CODE_ACTIVITY, name);
    }

    public static void reportDailyLiving(String id) {
        addIntegral(AppContextHolder.getContext(), CODE_DAILY_LIVING, id);
    }

    public static void reportServiceVisit(int type, String serviceId) {
        // baseMap supplies siteId and appId, plus userId when a user is logged in. type and
        // serviceId are added on top.
        HashMap<String, String> map = baseMap();
        map.put("type", String.valueOf(type));
        map.put("serviceId", serviceId);
        RetrofitManager.getInstance().createService(MainApi.class).reportServiceVisit(map)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, throwable -> { });
    }

    public static void reportResourceAccess(String contentId, String url) {
        ReportResourceAccessParams params = new ReportResourceAccessParams();
        params.setContentId(contentId);
        params.setResourceUrl(url);
        RetrofitManager.getInstance().createService(MainApi.class).reportResourceAccess(params)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, throwable -> { });
    }

    /**
     * reportAction and reportEvent share baseMap and differ only in the two fields they add.
     */
    public static void reportAction(int type, String targetId) {
        HashMap<String, String> map = baseMap();
        map.put("type", String.valueOf(type));
        map.put("targetId", targetId);
        saveStatistics(map);
    }

    public static void reportEvent(String code, String contentId) {
        HashMap<String, String> map = baseMap();
        map.put("code", code);
        map.put("contentId", contentId);
        saveStatistics(map);
    }

    private static void saveStatistics(HashMap<String, String> map) {
        // execute runs the statistics call synchronously, so fromCallable moves it onto an IO
        // thread. Failures are ignored.
        Observable.fromCallable(() -> RetrofitManager.getInstance().createService(NewsApi.class)
                        .saveOperationStatistics(map).execute())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, throwable -> { });
    }

    private static HashMap<String, String> baseMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("siteId", AppThemeInstance.getInstance().getSiteId2());
        // userId is left out, rather than sent empty, when no user has a valid id.
        if (UserManager.getInstance().isIdValid()) map.put("userId", UserManager.getInstance().getUserId());
        // appId is the install id from DeviceIdHelper.
        map.put("appId", DeviceIdHelper.getDeviceId());
        return map;
    }
}
