/*
 * Turns app analytics actions (follows, push receipts, searches, page browse actions, user create,
 * login and logout, custom and disinterest events) into Runnables on the shared TaskQueue.
 * TrackTaskManager's dispatcher thread hands these tasks to a worker pool, where each one builds
 * its payload and sends it through UarApi. init must run first, in the main process: it loads
 * cached ids and the host from preferences, starts the dispatcher and queues initRemote.
 * initRemote refreshes the StatConfig ids or falls back to the cache, then queues the install
 * report. Tasks read StatConfig when they run, so ids learned by initRemote reach every later
 * event.
 */
package app.statistic;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.uar.api.UarApi;
import com.google.gson.Gson;
import com.dravator.module_uar.bean.param.BrowseActionBean;
import com.dravator.module_uar.bean.param.CustomEventParams;
import com.dravator.module_uar.bean.param.DetailBean;
import com.dravator.module_uar.bean.param.DevInfoBean;
import com.dravator.module_uar.bean.param.FristUpLoadInfoParams;
import com.dravator.module_uar.bean.param.GcBean;
import com.dravator.module_uar.bean.param.KeepAliveParams;
import com.dravator.module_uar.bean.param.LoginBehavior;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.module_uar.bean.param.PushNewsParams;
import com.dravator.module_uar.bean.param.StatisticInitParams;
import com.dravator.module_uar.bean.param.UpdateUserInfo;
import com.dravator.module_uar.bean.param.UserBehaviorInfo;
import com.dravator.module_uar.bean.response.StatisticInitResponse;
import com.dravator.module_uar.bean.response.UarBaseResponse;
import com.dravator.module_uar.util.NetworkUtil;
import app.util.Md5Util;
import util.LogUtil;
import util.common.SdkInit;

import java.util.List;
import java.util.Locale;

/**
 * 数据统计和分析
 * <p>
 * 对外提供的统计接口，外部调用这些接口提交行为数据到任务队列
 */
public class StatBehaviorImpl {
    /**
     * Preference keys: INSTALL_KEY holds the version name whose install report was acknowledged,
     * and the other three cache the ids and reporting host from the last successful initRemote.
     */
    public static final String INSTALL_KEY = "statistic_install";
    public static final String APP_ID_KEY = "statistic_app_id";
    public static final String PLATFORM_ID_KEY = "statistic_platform_id";
    public static final String BEHAVIOR_HOST_KEY = "statistic_behavior_host";
    /**
     * Created when the class loads, so the pool and the heartbeat schedule exist before init is
     * called; the constructor is public, and each further instance would create its own manager
     * and pool.
     */
    public static final StatBehaviorImpl INSTANCE = new StatBehaviorImpl();
    /**
     * Set by openPageFrom to the opened page and its parent, and reset to null by closePage, both
     * on the caller's thread.
     */
    public PageInfoBean currentPage;
    public PageInfoBean referPage;
    /**
     * Shared with TrackTaskManager; the report methods only enqueue, so callers never wait on the
     * network.
     */
    public TaskQueue taskQueue;
    public TrackTaskManager trackManager;
    public SharedPreferences preferences;
    /**
     * Version name read from INSTALL_KEY in init; null before init or when no install report was
     * ever acknowledged.
     */
    public String installStatus;
    /**
     * Loaded from preferences in init; initRemote copies them into StatConfig only when the init
     * request comes back empty.
     */
    public String appId;
    public String platformId;
    public String behaviorHost;

    public StatBehaviorImpl() {
        LogUtil.log("StatBehaviorImpl:constructor");
        taskQueue = TaskQueue.getInstance();
        // Creating the manager schedules the first heartbeat 60 seconds later, whether or not init
        // has run; tasks enqueued before init wait until init starts the dispatcher thread.
        trackManager = new TrackTaskManager();
    }

    public static StatBehaviorImpl getInstance() {
        return INSTANCE;
    }

    public void focusUser(final boolean focus, final int focusType, final String targetId) {
        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                // Built on the worker thread, so the ids, user id and session fields are those in
                // StatConfig when the task runs, not when focusUser was called.
                UserBehaviorInfo userBehavior = buildUserBehaviorInfo();
                // true reports ActType focus and false reports disFocus; focusType and targetId
                // pass through unchanged.
                userBehavior.setActType(focus ? UserBehaviorInfo.ActType.focus.name() : UserBehaviorInfo.ActType.disFocus.name());
                userBehavior.setFocusType(focusType);
                userBehavior.setFocusContent(targetId);
                UarApi.statisticBehavior(userBehavior);
            }
        });
    }

    /**
     * 推送统计
     */
    public void pushNews(final boolean click, final String docId, final String taskCode) {
        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                PushNewsParams pushNewsParams = new PushNewsParams();
                pushNewsParams.setContentId(docId);
                pushNewsParams.setTitle(taskCode);
                // A click is sent as loginType 2 and a plain receipt as 1; taskCode travels in the
                // title field.
                pushNewsParams.setLoginType((click ? 2 : 1));
                pushNewsParams.setTime(System.currentTimeMillis());
                pushNewsParams.setAppId(StatConfig.appId);
                pushNewsParams.setPlatformId(StatConfig.platformId);
                pushNewsParams.setDevId(SdkInit.getUniqueDeviceId());
                pushNewsParams.setUserId(StatConfig.getUserId());
                // Unlike the behavior events, this payload sets the ids itself and takes only the
                // device and session context from buildLoginBehavior.
                pushNewsParams.setContext(buildLoginBehavior());
                UarApi.statisticPush(pushNewsParams);
            }
        });
    }

    /**
     * 上报搜索内容
     */
    public void searchContent(final String keyword) {
        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo userBehavior = buildUserBehaviorInfo();
                userBehavior.setActType(UserBehaviorInfo.ActType.search.name());
                userBehavior.setSearchWord(keyword);
                UarApi.statisticBehavior(userBehavior);
            }
        });
    }

    /**
     * 首次初始化，获取平台标识，服务地址
     */
    public final void initRemote() {
        // The request runs later on a pool thread; init loads the preferences and cached ids
        // before calling this.
        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                // The request runs synchronously on the worker thread, and its result decides
                // which ids every later event carries.
                StatisticInitParams initParams = new StatisticInitParams();
                initParams.setAppSecret(StatConfig.platformId);
                initParams.setOs("android");
                initParams.setTime(String.valueOf(System.currentTimeMillis()));
                // This second setAppSecret call replaces the platform id set above with the app
                // version.
                initParams.setAppSecret(StatConfig.appVersion);
                initParams.setPackageName(SdkInit.getAppContext().getPackageName());
                // TextUtils.isEmpty is true for both null and a zero-length string, and either one
                // selects the cached-value branch.
                String response = UarApi.initSdk(initParams);
                if (TextUtils.isEmpty(response)) {
                    // 网络异常，使用缓存数据
                    if (!TextUtils.isEmpty(appId)) {
                        // Each cached value replaces the StatConfig one only when it is non-empty,
                        // so a value never cached keeps what StatConfig already held, null by
                        // default.
                        StatConfig.appId = appId;
                    }
                    if (!TextUtils.isEmpty(platformId)) {
                        StatConfig.platformId = platformId;
                    }
                    if (!TextUtils.isEmpty(behaviorHost)) {
                        StatConfig.behaviorHost = behaviorHost;
                    }
                } else {
                    // The body is parsed twice: first as the base wrapper, then its result field
                    // as StatisticInitResponse; malformed JSON makes Gson throw, which ends the
                    // task before uploadFirstLoad runs.
                    UarBaseResponse baseResponse = new Gson().fromJson(response, UarBaseResponse.class);
                    if (baseResponse != null && baseResponse.getResult() != null) {
                        StatisticInitResponse statisticInitResponse = new Gson().fromJson(baseResponse.getResult(), StatisticInitResponse.class);
                        if (statisticInitResponse != null) {
                            // The ids and host below are stored and persisted only when the
                            // status is 200.
                            StatConfig.initSucceeded = statisticInitResponse.getStatus() == 200;
                            if (StatConfig.initSucceeded) {
                                StatConfig.appId = statisticInitResponse.getAppId();
                                StatConfig.platformId = statisticInitResponse.getPlatformId();
                                // The host is replaced only when a reporting address is present.
                                String reporting = statisticInitResponse.getUserBehaviorReporting();
                                if (!TextUtils.isEmpty(reporting)) {
                                    // For a reporting value R the host becomes R followed by
                                    // /_base/, and it is persisted so a later start without
                                    // network can reuse it.
                                    StatConfig.behaviorHost = reporting + "/_base/";
                                    preferences.edit().putString(BEHAVIOR_HOST_KEY, StatConfig.behaviorHost).commit();
                                }
                                // Each key is written with its own synchronous commit, so the
                                // values are not saved atomically.
                                preferences.edit().putString(APP_ID_KEY, StatConfig.appId).commit();
                                preferences.edit().putString(PLATFORM_ID_KEY, StatConfig.platformId).commit();
                            }
                        }
                    }
                }
                // Reached after the fallback and after any parsed response, whatever its status,
                // so the install report may carry cached or null ids; it is queued behind anything
                // already waiting.
                uploadFirstLoad(StatConfig.fallbackChannel);
            }
        });
    }

    /**
     * 填充当前页面的模块信息、父页面、模块层级等字段
     */
    public final PageInfoBean fillPageInfo(PageInfoBean pageInfo) {
        // Mutates and returns the same object; a null page comes back as null, which lets
        // openPageFrom pass a missing parent.
        if (pageInfo != null) {
            if (TextUtils.isEmpty(pageInfo.getContentId())) {
                // Derives a content id from the title plus the URL when none is given; string
                // concatenation turns a null title into the text null, so title null with URL u
                // hashes "nullu".
                pageInfo.setContentId(Md5Util.md5(pageInfo.getTitle() + pageInfo.getUrl()));
            }
            // Runs on the caller's thread before enqueuing, so module code, group and channel
            // reflect the module visible at call time and overwrite any values the caller set.
            ModuleInfo module = ModuleRegistry.getInstance().getVisibleModule();
            if (module != null) {
                pageInfo.setModuleCode(module.getModuleCode());
                pageInfo.setGroupName(module.getGroupName());
                pageInfo.setChannelId(module.getChannelId());
            }
        }

        return pageInfo;
    }

    public final UserBehaviorInfo buildUserBehaviorInfo() {
        // Common header for every UserBehaviorInfo event: ids and user id from StatConfig, device
        // id from SdkInit and a fresh context from buildLoginBehavior.
        UserBehaviorInfo userBehaviorInfo = new UserBehaviorInfo();
        userBehaviorInfo.setAppId(StatConfig.appId);
        userBehaviorInfo.setPlatformId(StatConfig.platformId);
        userBehaviorInfo.setDevId(SdkInit.getUniqueDeviceId());
        userBehaviorInfo.setUserId(StatConfig.getUserId());
        userBehaviorInfo.setContext(buildLoginBehavior());
        return userBehaviorInfo;
    }

    public final LoginBehavior buildLoginBehavior() {
        // A new device and session snapshot is built for each event, so network type, carrier and
        // IP reflect the moment the task runs.
        DevInfoBean devInfoBean = new DevInfoBean();
        devInfoBean.setUaType("app");
        devInfoBean.setOsName("Android");
        devInfoBean.setRawId(SdkInit.getUniqueDeviceId());
        // Sent as the numeric API level, e.g. 34 becomes "34", not the release name.
        devInfoBean.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
        devInfoBean.setNetType(NetworkUtil.getNetworkType(SdkInit.getAppContext()).getName());
        devInfoBean.setCarrier(NetworkUtil.getOperator(SdkInit.getAppContext()));
        devInfoBean.setAppVer(SdkInit.getVersionName(SdkInit.getAppContext()));
        devInfoBean.setPhoneVendor(SdkInit.getBrand());

        LoginBehavior loginBehavior = new LoginBehavior();
        loginBehavior.setDevInfo(devInfoBean);
        // Session bounds and id come from the StatConfig setters; unset bounds are passed as 0 and
        // an unset id as null.
        loginBehavior.setGc(new GcBean(StatConfig.getSessionStartTime(), StatConfig.getSessionEndTime()));
        loginBehavior.setStreetName(StatConfig.getSessionId());
        loginBehavior.setTime(String.valueOf(System.currentTimeMillis()));
        loginBehavior.setIp(NetworkUtil.getIpAddress(SdkInit.getAppContext()));
        return loginBehavior;
    }

    /**
     * Does nothing outside the application's main process. Calling it twice starts a second
     * dispatcher thread on the same manager.
     */
    public void init(@NonNull Application application, String appVersion, String appKey) {
        if (SdkInit.isMainProcess(application)) {
            registerLifecycle(application);
            StatConfig.appVersion = appVersion;
            StatConfig.appKey = appKey;
            // initRemote and uploadFirstLoad commit to this field from their tasks, so it must be
            // assigned before they run; this is its only assignment in the class.
            preferences = PreferenceManager.getDefaultSharedPreferences(application);
            installStatus = preferences.getString(INSTALL_KEY, null);
            LogUtil.log("spInstall:" + installStatus);
            appId = preferences.getString(APP_ID_KEY, null);
            platformId = preferences.getString(PLATFORM_ID_KEY, null);
            behaviorHost = preferences.getString(BEHAVIOR_HOST_KEY, null);

            // Starting the dispatcher before initRemote enqueues means queued tasks begin flowing
            // to the pool at once; tasks enqueued before init are dispatched ahead of the init
            // request.
            new Thread(trackManager, "statistic thread").start();
            initRemote();

        }
    }

    public final void registerLifecycle(@NonNull Application application) {
        SdkInit.init(application);
        application.registerActivityLifecycleCallbacks(new ForegroundTracker());
    }

    /**
     * 上报心跳包，由任务管理者周期调用
     */
    public void keepAlive() {
        // Called every 300 seconds by TrackTaskManager's scheduler; it goes through the queue, so
        // heartbeats obey the enabled switch like other events.
        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                KeepAliveParams keepAliveParams = new KeepAliveParams();
                keepAliveParams.setAppId(StatConfig.appId);
                keepAliveParams.setPlatformId(StatConfig.platformId);
                keepAliveParams.setDevId(SdkInit.getUniqueDeviceId());
                keepAliveParams.setUserId(StatConfig.getUserId());
                keepAliveParams.setTime(System.currentTimeMillis());
                UarApi.keepAlive(keepAliveParams);
            }
        });

    }

    public void uploadFirstLoad(final String channel) {
        // 当前版本未上报过安装信息时才上报
        if (!TextUtils.equals(installStatus, SdkInit.getVersionName(SdkInit.getAppContext()))) {
            taskQueue.enqueue(new Runnable() {
                @Override
                public void run() {
                    FristUpLoadInfoParams uploadInfoParams = new FristUpLoadInfoParams();
                    uploadInfoParams.setPlatformId(StatConfig.platformId);
                    uploadInfoParams.setAppId(StatConfig.appId);
                    uploadInfoParams.setAppName(SdkInit.getAppName(SdkInit.getAppContext()));
                    uploadInfoParams.setVersion(SdkInit.getVersionName(SdkInit.getAppContext()));
                    uploadInfoParams.setDevId(SdkInit.getUniqueDeviceId());
                    uploadInfoParams.setOsName("Android");
                    uploadInfoParams.setMarket(channel);
                    uploadInfoParams.setPhoneVendor(Build.BRAND);
                    uploadInfoParams.setCollectTime(SdkInit.getCurrentTime());

                    String response = UarApi.uploadFirstInstallInfo(uploadInfoParams);
                    // Gson returns null for a null string, so a failed request leaves INSTALL_KEY
                    // unchanged and the report is retried on the next start.
                    UarBaseResponse baseResponse = new Gson().fromJson(response, UarBaseResponse.class);
                    if (baseResponse != null && baseResponse.getResult() != null) {
                        UarBaseResponse uar = new Gson().fromJson(baseResponse.getResult(), UarBaseResponse.class);
                        // Only a nested status of 200 marks this version as reported.
                        if (uar != null && uar.getStatus() == 200) {
                            preferences.edit().putString(INSTALL_KEY, SdkInit.getVersionName(SdkInit.getAppContext())).commit();
                        }
                    }
                }
            });
        }
    }

    public void createUser(final String userId, final String userName, final String userPhone, final int userSex) {
        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setActType("create");  // 执行动作
                updateUserInfo.setPlatformId(StatConfig.platformId);
                updateUserInfo.setAppId(StatConfig.appId);
                updateUserInfo.setUserId(userId);
                // Stored globally on the worker thread, so events built after this task carry the
                // id, while tasks already running may still send the previous one.
                StatConfig.setUserId(userId);
                updateUserInfo.setDevId(SdkInit.getUniqueDeviceId());

                DetailBean detail = new DetailBean();
                detail.setNickname(userName);
                detail.setCellphone(userPhone);
                // 1 maps to M and every other value, including 0, to F.
                detail.setGender(userSex == 1 ? "M" : "F");

                updateUserInfo.setDetail(detail);
                UarApi.statisticUserInfo(updateUserInfo);
            }
        });
    }

    public void logout() {
        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                // Sends the current user id; StatConfig userId is left as it is afterwards.
                UserBehaviorInfo userBehaviorInfo = buildUserBehaviorInfo();
                userBehaviorInfo.setActType(UserBehaviorInfo.ActType.logout.name());
                UarApi.statisticBehavior(userBehaviorInfo);
            }
        });
    }

    public void login() {
        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                // The user id sent is whatever StatConfig holds when the task runs; in this class
                // only createUser sets it.
                UserBehaviorInfo userBehaviorInfo = buildUserBehaviorInfo();
                userBehaviorInfo.setActType(UserBehaviorInfo.ActType.login.name());
                UarApi.statisticBehavior(userBehaviorInfo);
            }
        });
    }

    public void closePage(final PageInfoBean pageInfoBean, final double endLongitude, final double endLatitude) {
        // Both are cleared before the close event is queued; the close payload carries no parent
        // page.
        currentPage = null;
        referPage = null;
        fillPageInfo(pageInfoBean);
        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo eventInfo = buildUserBehaviorInfo();
                eventInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                eventInfo.setPageInfo(pageInfoBean);

                BrowseActionBean eventAction = new BrowseActionBean();
                eventAction.setActType(BrowseActionBean.BrowseActType.close.name());
                eventAction.setFromRecPosId(StatConfig.pageSource);
                // Each double is rounded to two decimals as text and parsed back, e.g. 3.14159
                // becomes 3.14; Locale.US keeps a dot as the separator so Double.valueOf parses it
                // in any device locale.
                eventAction.setStayTime(Double.valueOf(String.format(Locale.US, "%.2f", endLongitude)));
                eventAction.setScrollProp(Double.valueOf(String.format(Locale.US, "%.2f", endLatitude)));
                eventInfo.setBrowseAction(eventAction);

                UarApi.statisticBehavior(eventInfo);
            }
        });
    }

    public void commentPage(final PageInfoBean pageInfoBean) {
        // Filled on the caller's thread but read again on the worker thread, so changes the caller
        // makes to the bean in between are also sent.
        fillPageInfo(pageInfoBean);

        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo eventInfo = buildUserBehaviorInfo();
                eventInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                eventInfo.setPageInfo(pageInfoBean);

                BrowseActionBean eventAction = new BrowseActionBean();
                eventAction.setActType(BrowseActionBean.BrowseActType.comment.name());
                eventAction.setFromRecPosId(StatConfig.pageSource);
                eventInfo.setBrowseAction(eventAction);

                UarApi.statisticBehavior(eventInfo);
            }
        });
    }

    public void markPage(final PageInfoBean pageInfoBean) {
        fillPageInfo(pageInfoBean);

        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo eventInfo = buildUserBehaviorInfo();
                eventInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                eventInfo.setPageInfo(pageInfoBean);

                BrowseActionBean eventAction = new BrowseActionBean();
                eventAction.setActType(BrowseActionBean.BrowseActType.mark.name());
                eventAction.setFromRecPosId(StatConfig.pageSource);
                eventInfo.setBrowseAction(eventAction);

                UarApi.statisticBehavior(eventInfo);
            }
        });
    }

    public void openPage(final PageInfoBean pageInfoBean) {
        openPageFrom(pageInfoBean, null);
    }

    /**
     * 打开模块页面
     */
    public void openPageFrom(final PageInfoBean pageInfoBean, final PageInfoBean parentPageInfoBean) {
        // Replaced on every open, so only the latest opened pair is kept.
        currentPage = pageInfoBean;
        referPage = parentPageInfoBean;
        fillPageInfo(pageInfoBean);
        // The parent gets the same visible module as the opened page, which overwrites its own
        // module fields.
        fillPageInfo(parentPageInfoBean);

        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo eventInfo = buildUserBehaviorInfo();
                eventInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                eventInfo.setPageInfo(pageInfoBean);

                BrowseActionBean eventAction = new BrowseActionBean();
                eventAction.setActType(BrowseActionBean.BrowseActType.open.name());
                eventAction.setFromRecPosId(StatConfig.pageSource);
                eventAction.setFromPageInfo(parentPageInfoBean);
                eventInfo.setBrowseAction(eventAction);

                UarApi.statisticBehavior(eventInfo);
            }
        });
    }

    /**
     * 分享页面
     */
    public void sharePage(final PageInfoBean pageInfoBean) {
        // Filled before queuing, like the other browse actions, so the page carries the module
        // visible at call time.
        fillPageInfo(pageInfoBean);

        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo eventInfo = buildUserBehaviorInfo();
                eventInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                eventInfo.setPageInfo(pageInfoBean);

                BrowseActionBean eventAction = new BrowseActionBean();
                eventAction.setActType(BrowseActionBean.BrowseActType.share.name());
                eventAction.setFromRecPosId(StatConfig.pageSource);
                eventInfo.setBrowseAction(eventAction);

                UarApi.statisticBehavior(eventInfo);
            }
        });
    }

    /**
     * 点赞(踩)页面
     */
    public void likePage(final boolean postive, final PageInfoBean pageInfoBean) {
        fillPageInfo(pageInfoBean);
        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo eventInfo = buildUserBehaviorInfo();
                eventInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                eventInfo.setPageInfo(pageInfoBean);

                BrowseActionBean eventAction = new BrowseActionBean();
                // postive true sends like and false sends dislike, both as browse actions on the
                // given page.
                eventAction.setActType((postive ? BrowseActionBean.BrowseActType.like : BrowseActionBean.BrowseActType.dislike).name());
                eventAction.setFromRecPosId(StatConfig.pageSource);
                eventInfo.setBrowseAction(eventAction);

                UarApi.statisticBehavior(eventInfo);
            }
        });
    }

    /**
     * 上报自定义事件
     */
    public void reportCustomEvent(final CustomEventParams params) {
        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                // Sent as given: no ids, user or device context are added, so only what the caller
                // set reaches the server.
                UarApi.statisticCustomEvent(params);
            }
        });
    }

    /**
     * 不感兴趣内容设置
     */
    public void reportDisinterest(final String contentId, final int contentType, final String copyrightSource, final List<String> tagNames) {
        taskQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                // Carries no page info and skips fillPageInfo; contentType travels as spamType and
                // the tag names as keywords.
                UserBehaviorInfo eventInfo = buildUserBehaviorInfo();
                eventInfo.setActType(UserBehaviorInfo.ActType.browse.name());

                BrowseActionBean eventAction = new BrowseActionBean();
                eventAction.setActType(BrowseActionBean.BrowseActType.disinterest.name());
                eventAction.setDisinterestId(contentId);
                eventAction.setSpamType(contentType);
                eventAction.setKeywords(tagNames);
                eventAction.setCopyrightSource(copyrightSource);
                eventInfo.setBrowseAction(eventAction);

                UarApi.statisticBehavior(eventInfo);
            }
        });
    }

}
