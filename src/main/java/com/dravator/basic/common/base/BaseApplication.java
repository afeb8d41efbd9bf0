/*
 * Application base that records open activities, runs third-party setup in a fixed order at start,
 * and exposes itself through a static field. onCreate stores sInstance first, then registers
 * lifecycle callbacks and sets up utilities, preferences and routing in every process. X5, the
 * player, crash reporting, status layouts and refresh defaults run only when isCurrentProcess
 * matches. initX5, initCrashReport and initOneLogin each check isDisableSensitiveApi before doing
 * anything, also when called through agreeSensitiveCheckSDK. addActivity fills the activities and
 * activityNames lists, the remove methods trim them, and the lookup helpers read activities in
 * insertion order.
 */
package com.dravator.basic.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.ProcessUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.R;
import com.dravator.basic.common.utils.NetWorkUtil;
import com.dravator.basic.common.widget.SmartRefreshClassicsFooter;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.common.widget.empty.XYErrorCallback;
import com.dravator.basic.common.widget.empty.XYNoDataCallback;
import com.dravator.basic.common.widget.empty.XYNoNetWorkCallback;
import com.dravator.basic.common.widget.empty.XYProgressCallback;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.util.AppContextHolder;
import app.util.AppLogger;
import com.blankj.utilcode.util.Utils;
import app.util.DensityUtils;
import app.util.PreferenceUtils;

import dialog.ActivityLifecycleManager;

import router.RouterManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

import app.prefs.PreferenceStore;

import player.PlayerFlags;

import util.common.SdkInit;

import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import video.PlayerService;

import status.StatusLayoutManager;

public class BaseApplication extends Application {

    public ActivityLifecycleManager activityLifecycleManager;

    /**
     * Kept in step with activityNames: addActivity appends to both, so the entry at the end of
     * activities is the most recently added screen, which getActivityLast returns.
     */
    public List<Activity> activities = new LinkedList<>();
    public List<String> activityNames = new ArrayList<>();

    public String iconName;

    /**
     * Assigned at the start of onCreate; instance() returns null before that.
     */
    public static BaseApplication sInstance;

    public static BaseApplication instance() {
        return sInstance;
    }

    /**
     * Static factory called by the default header creator set in initSmartRefresh, so every
     * SmartRefreshLayout built after that call gets this header.
     */
    public static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new SmartRefreshHeaderView(context);
    }

    public static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // Same role for footers as createRefreshHeader has for headers.
        return new SmartRefreshClassicsFooter(context).setFinishDuration(0);
    }

    /**
     * Activity关闭时，删除Activity列表中的Activity对象
     */
    public void removeActivity(Activity target) {
        // Removes one occurrence of the simple class name, matching the single name addActivity
        // appended for this activity.
        activities.remove(target);
        if (activityNames.contains(target.getClass().getSimpleName())) {
            activityNames.remove(target.getClass().getSimpleName());
        }
    }

    /**
     * 按照类名，删除Activity列表中的Activity对象
     */
    public void removeActivityByName(Class targetClass) {
        // An index loop is used instead of for-each so entries can be removed in place, and i--
        // re-checks the slot the next element moved into. Example: with [A, B, B] and target B,
        // index 1 is removed and the list becomes [A, B]; i drops to 0, then rises to 1, and the
        // second B is finished and removed too.
        for (int i = 0; i < activities.size(); i++) {
            // Matching is by simple name, so same-named classes from different packages are all
            // finished.
            if (TextUtils.equals(activities.get(i).getClass().getSimpleName(), targetClass.getSimpleName())) {
                activities.get(i).finish();
                activities.remove(i);
                i--;
            }
        }
        if (activityNames.contains(targetClass.getSimpleName())) {
            activityNames.remove(targetClass.getSimpleName());
        }
    }

    /**
     * 结束所有Activity
     */
    public void exitAllActivity() {
        // Every recorded activity is finished before System.exit(0) ends the process.
        for (Activity activity : activities) {
            activity.finish();
        }
        activityNames.clear();
        System.exit(0);
    }

    /**
     * Activity创建时，添加Activity至Activity列表
     */
    public void addActivity(Activity target) {
        activities.add(target);
        activityNames.add(target.getClass().getSimpleName());
    }

    public void initRouter() {
        RouterManager.init(this);
    }

    public final void initModules() {
        PlayerFactory.setPlayManager(PlayerService.class);
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
        PlayerFlags.setAutoPlay(true);
        PlayerService.setMaxCount(8);
    }

    public final void initStatusLayout() {
        StatusLayoutManager.builder().setProgressCallback(new XYProgressCallback()).setNoDataCallback(new XYNoDataCallback())
                .setErrorCallback(new XYErrorCallback()).setNoNetworkCallback(new XYNoNetWorkCallback())
                .setDefaultStatus(4)
                .commit();
    }

    public boolean isCurrentProcess(String processName) {
        // Returns true only when ProcessUtils.getCurrentProcessName() matches the given name;
        // onCreate uses this to keep the heavy setup to a single process.
        String pkName = ProcessUtils.getCurrentProcessName();
        return TextUtils.equals(pkName, processName);
    }

    /**
     * 获取当前Activity（栈中最后一个压入的）
     */
    @Nullable
    public Activity getActivityLast() {
        // Returns null rather than throwing when no activity is recorded, hence the @Nullable.
        if (activities.isEmpty()) {
            return null;
        }
        return activities.get(activities.size() - 1);
    }

    public ActivityLifecycleManager getActivityLifecycleManager() {
        return activityLifecycleManager;
    }

    public List<Activity> getActivityList() {
        // Returns the live list itself, so changes made by callers affect the tracking done by add
        // and remove.
        return activities;
    }

    public String getIconName() {
        return iconName;
    }

    public void initCrashReport() {
        // Crash reporting is set up only when isDisableSensitiveApi() returns true, the same
        // condition initX5 requires.
        if (isDisableSensitiveApi()) {
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
            // A fresh random UUID is given as the device ID on every call, so reports from
            // separate launches do not share one ID.
            strategy.setDeviceID(UUID.randomUUID().toString());

            //APP自定义扩展的Crash重要数据的回调接口
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public Map<String, String> onCrashHandleStart(int i, String s, String s1, String s2) {
                    // Extra key-value data attached to each crash: the X5 WebView crash message
                    // under the key x5crashInfo.
                    LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                    String x5CrashInfo = WebView.getCrashExtraMessage(getApplicationContext());
                    map.put("x5crashInfo", x5CrashInfo);
                    return map;
                }

                @Override
                public byte[] onCrashHandleStart2GetExtraDatas(int i, String s, String s1, String s2) {
                    try {
                        // getBytes with a charset name declares UnsupportedEncodingException; if
                        // it is thrown, null is returned instead of the extra data.
                        return "Extra data.".getBytes("UTF-8");
                    } catch (Exception e) {
                        return null;
                    }
                }
            });

            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
        }
    }

    public void initOneLogin() {
        if (isDisableSensitiveApi()) return;//协议前不启用此sdk
    }

    public void initX5() {
        // Opposite of the initOneLogin guard: X5 setup continues only when isDisableSensitiveApi()
        // is true.
        if (!isDisableSensitiveApi()) return;

        // Tells the X5 SDK not to read the device ID, Android ID or subscriber ID.
        QbSdk.canGetDeviceId(false);
        QbSdk.canGetAndroidId(false);
        QbSdk.canGetSubscriberId(false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        /**
         * 设置tbs listener
         */
        QbSdk.setTbsListener(new TbsListener() {
            // Download completion and install completion both store their result code under
            // x5InitStatus, which onViewInitFinished reads on a later start to decide whether to
            // download again.
            @Override
            public void onDownloadFinish(int i) {
                AppLogger.debug("x5onDownloadFinish: " + i);
                // 下载完成
                PreferenceUtils.putInt2(instance(), "x5InitStatus", i);
            }

            @Override
            public void onDownloadProgress(int i) {
                AppLogger.debug("x5DownloadProgress：" + i);
            }

            @Override
            public void onInstallFinish(int i) {
                AppLogger.debug("x5onInstallFinish: " + i);
                // 设置sharedPreference
                PreferenceUtils.putInt2(instance(), "x5InitStatus", i);
            }
        });

        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                AppLogger.debug("x5 init finished");
            }

            @Override
            public void onViewInitFinished(boolean view) {
                AppLogger.debug("isX5:" + view);

                // Both values are read before branching, but needDownload and x5Status are only
                // consulted on the non-X5 path.
                boolean needDownload = TbsDownloader.needDownload(instance(), false);
                int x5Status = PreferenceUtils.getInt(instance(), "x5InitStatus", 0);

                if (view) {
                    // 此段代码目的：
                    // 如果x5引擎已下载，则下次进程启动后不再触发下载
                    PreferenceUtils.putInt2(instance(), "x5InitStatus", 200);
                } else {
                    // 只在wifi环境下下载X5
                    boolean wifiAllowDownload = (NetWorkUtil.getNetType(instance()) == NetWorkUtil.NetType.WIFI);

                    // A download starts only if all five conditions hold. Example: a stored status
                    // of 0, a download needed, none running and a Wi-Fi connection gives a
                    // download; the same state on mobile data, or a stored 200 from an earlier X5
                    // start, gives none.
                    if (x5Status != 100 && x5Status != 200 && needDownload &&
                            !TbsDownloader.isDownloading() && wifiAllowDownload) {
                        QbSdk.reset(instance());
                        TbsDownloader.startDownload(instance());
                        AppLogger.error("x5 TbsDownloader.startDownload");
                    }
                }
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can be loaded by the rest of the start-up code.
        MultiDex.install(base);
    }

    public boolean isContains(Class cls) {
        try {
            // Compares full class names ignoring case; any exception during iteration is logged
            // and the method falls through to false.
            Iterator it = activities.iterator();
            while (it.hasNext()) {
                if (((Activity) it.next()).getClass().getName().equalsIgnoreCase(cls.getName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isContains(String cls) {
        try {
            Iterator it = activities.iterator();
            while (it.hasNext()) {
                // Suffix match on the full class name: "MainActivity" matches a.b.MainActivity and
                // also a.b.OtherMainActivity.
                if (((Activity) it.next()).getClass().getName().endsWith(cls)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isDisableSensitiveApi() {
        // Gate read by initX5, initOneLogin and initCrashReport; this base version always returns
        // false.
        return false;
    }

    public void agreeSensitiveCheckSDK() {
        // initX5 and initCrashReport still do nothing here unless isDisableSensitiveApi() returns
        // true.
        initX5();
        initOneLogin();
        initCrashReport();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because code run from the later steps, such as the X5 callbacks, reaches the
        // application through instance().
        sInstance = this;
        activityLifecycleManager = new ActivityLifecycleManager();
        registerActivityLifecycleCallbacks(activityLifecycleManager);
        /*工具类初始化*/
        AppContextHolder.init(this);
        /*子模块独立初始化自身sdk等方法*/
        // 初始化公共sdk
        SdkInit.init(this);
        Utils.init(this);
        new PreferenceStore().init(this);
        initRouter();
        /*基础初始化方法*/
        if (isCurrentProcess(DensityUtils.getProcessName(getApplicationContext()))) {
            initX5();
            initModules();
            initCrashReport();
            initStatusLayout();

            initSmartRefresh();
        }
    }

    public final void initSmartRefresh() {
        //刷新控件全局配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createRefreshFooter(context, layout));
        // Replaces the library's static no-more-data footer text with the app's string resource
        // for every ClassicsFooter.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.smart_footer_nothing);
    }

    /**
     * 设置圆角方案
     */
    public boolean roundImg = false;

    public boolean isRoundImg() {
        return roundImg;
    }

    public void setRoundImg(boolean roundImg) {
        this.roundImg = roundImg;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }
}
