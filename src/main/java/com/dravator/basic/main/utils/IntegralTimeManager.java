/*
 * Counts time online toward a daily keepOnLine points task. startTracking stops any running timer,
 * then returns early for users with an incomplete profile or when hasKeepOnLineToday is true.
 * Otherwise it fetches the task limit once, caches it in limitMinutes and ticks every 40 seconds
 * while that limit is non-negative. Each tick raises the current user's stored count for today and
 * posts an AddIntegralEvent once the count reaches the limit. Counts live in one preference map
 * keyed by user id.
 */
package com.dravator.basic.main.utils;

import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.response.integral.IntegralTaskData;
import com.dravator.basic.dao.model.response.integral.IntegralTaskResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;

import app.util.AppContextHolder;
import app.util.PreferenceUtils;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import app.repository.LocalDataManager;

import app.api.MainApi;

import app.channel.DateUtil;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.user2.UserManager;

public class IntegralTimeManager {

    public static IntegralTimeManager instance = null;

    public final String recordKey = "KEY_RECORD_MINUTE_MAP";

    /**
     * -2 means no limit has been fetched yet. -1 is stored when the fetch fails or the task is
     * absent, and any negative limit keeps the timer from starting.
     */
    public int limitMinutes = -2;

    /**
     * 在线计时的订阅
     */
    public Disposable timerDisposable;

    public static IntegralTimeManager getInstance() {
        if (instance == null) {
            synchronized (IntegralTimeManager.class) {
                instance = new IntegralTimeManager();
            }
        }
        return instance;
    }

    public void startTracking() {
        // Disposing first keeps repeated calls from running two timers at once.
        disposeTimer();

        if (!UserManager.getInstance().isProfileComplete()) {
            return;
        }

        if (hasKeepOnLineToday()) {
            return;
        }

        // Ticks are delivered on the main thread, and onMinuteElapsed reads and writes preferences
        // there.
        timerDisposable = fetchIntegralLimit()
                .flatMap(this::scheduleByLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMinuteElapsed);
    }

    /* ---------------- 业务逻辑，供操作 ---------------*/


    public void disposeTimer() {
        if (timerDisposable != null) {
            if (!timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            timerDisposable = null;
        }
    }

    /** 拉取 limitCount，失败则给个默认值 -1 */
    private Observable<Integer> fetchIntegralLimit() {
        return Observable.just(limitMinutes)
                .flatMap(limit -> {
                    // Only the -2 sentinel triggers a request. Once scheduleByLimit has stored any
                    // value, even -1, later starts reuse it and never hit the network.
                    if (limit == -2) {
                        // 如果之前没拿到 limit，就去拉一次服务器
                        return RetrofitManager.getInstance()
                                .createService(MainApi.class)
                                .getBaseIntegralTask(
                                        "https://integral.example/json/integral/rule.json"
                                )
                                .flatMap(IntegralTimeManager::extractLimitCount)
                                .onErrorReturn(IntegralTimeManager::defaultLimitOnError);
                    }
                    // 把之前的 limit 透传下去
                    return Observable.just(limit);
                });


    }

    /**
     * 从返回体里把 limitCount 拿出来
     */
    public static Observable<Integer> extractLimitCount(IntegralTaskResponse response) throws Exception {
        if (response == null) {
            return Observable.just(-1);
        }
        List<IntegralTaskData> list = response.getList();
        if (list == null || list.isEmpty()) {
            return Observable.just(-1);
        }
        for (IntegralTaskData dto : list) {
            // The first entry whose code is keepOnLine wins, and later duplicates are ignored.
            if (TextUtils.equals("keepOnLine", dto.getCode())) {
                return Observable.just(dto.getLimitCount());
            }
        }
        return Observable.just(-1);
    }

    /**
     * 网络或者解析异常时的默认 limit
     */
    public static Integer defaultLimitOnError(Throwable thr) throws Exception {
        // Errors become -1, so the chain ends with no timer instead of failing.
        return -1;
    }

    /**
     * 拿到 limit 后，非负则每 40 秒计数一次，否则不计时
     */
    private Observable<Long> scheduleByLimit(Integer limit) throws Exception {
        limitMinutes = limit;
        if (limitMinutes >= 0) {
            // The first tick comes 40 seconds after subscribing, then one every 40 seconds until
            // disposed.
            return Observable.interval(40, 40, TimeUnit.SECONDS);
        } else {
            // empty completes at once, so no tick is ever counted.
            return Observable.empty();
        }
    }

    /**
     * 每次定时触发时，累加今日计数并判断是否已达标
     */
    private void onMinuteElapsed(Long tick) throws Exception  {
        // For example, with limit 3 and a stored count of 2, this tick saves 3 and posts the
        // event. Every later tick at or past the limit posts again, and with limit 0 the first
        // tick already posts.
        int todayCount = getMinutesToday() + 1;
        saveMinutesToday(todayCount);
        if (todayCount >= limitMinutes) {
            EventBus.getDefault().post(new AddIntegralEvent("", 0, AddIntegralEvent.OPT_ONLINE));
        }
    }

    /* ---------------- 本地存储 ---------------*/

    public final boolean hasKeepOnLineToday() {
        LocalDataManager localDataManager = new LocalDataManager(AppContextHolder.getContext());
        AddIntegralResponse power = localDataManager.getAddIntegral("keepOnLine");
        if (power != null && !TextUtils.isEmpty(power.getTime())) {
            // Compares only the first ten characters of formatNow and of the stored time. A record
            // whose prefix differs counts as not done.
            String now = DateUtil.formatNow().substring(0, 10);
            String last = power.getTime().substring(0, 10);
            if (now.equals(last)) {
                return power.getPower() != 1;
            }
        }
        return false;
    }

    public final boolean isSameDay(String lastTimeStr) {
        if (TextUtils.isEmpty(lastTimeStr)) return false;
        // lastTimeStr must be a millisecond count, because parseLong throws on anything else.
        long last = Long.parseLong(lastTimeStr);
        String d1 = DateUtil.formatIsoDate(last);
        String d2 = DateUtil.formatIsoDate(System.currentTimeMillis());
        return TextUtils.equals(d1, d2);
    }

    /**
     * 从 PreferenceUtils 读取当前用户今天的计数
     */
    public final int getMinutesToday() {
        Map<String, String> map = PreferenceUtils.getMap(
                AppContextHolder.getContext(), recordKey
        );
        if (map == null || map.isEmpty()) {
            return 0;
        }
        String recordUserId = UserManager.getInstance().getUserId();
        String record = map.get(recordUserId);
        if (TextUtils.isEmpty(record)) {
            return 0;
        }
        // A stored value is a save time and a count joined by "-". Anything that does not split
        // into exactly two parts counts as zero, and a count saved on another day also reads as
        // zero.
        String[] arr = record.split("-");
        if (arr.length != 2) return 0;
        if (isSameDay(arr[0])) {
            return Integer.parseInt(arr[1]);
        }
        return 0;
    }

    /**
     * 保存当前用户今日计数到 PreferenceUtils
     */
    public final void saveMinutesToday(int minutes) {
        Map<String, String> map = PreferenceUtils.getMap(
                AppContextHolder.getContext(), recordKey
        );
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        String curUserId = UserManager.getInstance().getUserId();
        // Each save stamps the current time and replaces only this user's entry, so after a day
        // change the count restarts from 1.
        map.put(curUserId,
                System.currentTimeMillis() + "-" + minutes
        );
        PreferenceUtils.putMap(
                AppContextHolder.getContext(), recordKey, map
        );
    }

}
