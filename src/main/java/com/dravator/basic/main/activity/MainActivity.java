/*
 * Runs the app's home screen: a view pager of tab fragments driven by a bottom indicator, whose
 * tabs come from the cached theme's foot list after site and channel filtering. initViews creates
 * the local data store, builds the tabs in initView, replays the cached site info to request popup
 * and float data and to check for updates, and then routes any push payload or launch intent to
 * its target screen. Startup work is spread out by chained posted delays (800 ms for push, then
 * two 100 ms steps for share platforms, the web view pool, statistics SDKs and login points).
 * EventBus events handled on the main thread drive point reporting, read and share counts,
 * night-mode recreation, black-mode tab styling and badge updates, while presenter results come
 * back through the View callbacks. The tab list, the set of black-mode tab positions and the "100"
 * tags on the acr views are shared by the tab listener, the keyboard handling and these callbacks.
 */
package com.dravator.basic.main.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.view.CustomRefreshHeader;
import com.igexin.sdk.PushManager;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.vector.update_app.UpdateAppBean;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.AppConstants;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.service.AliRtcService;
import com.dravator.basic.common.service.CollaborativeService;
import com.dravator.basic.common.service.PoliticsService;
import com.dravator.basic.common.service.ReporterConnectService;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.NoScrollViewPager;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.js.tools.ParseUrl;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.utils.UniAppUtils;
import com.dravator.basic.core.utils.PaymentSignInHelper;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.web.LocalHtmlManager;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.news.PopNewsLogic;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.FloatEvent;
import com.dravator.basic.dao.model.events.FollowListChangeEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MainActivityBlackModeSetEvent;
import com.dravator.basic.dao.model.events.MediaCheckEvent;
import com.dravator.basic.dao.model.events.NightModeEvent;
import com.dravator.basic.dao.model.events.PopEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.events.VideoShareEvent;
import com.dravator.basic.dao.model.notification.PushBean;
import com.dravator.basic.dao.model.notification.PushCustomBean;
import com.dravator.basic.dao.model.others.NotifyMessage;
import com.dravator.basic.dao.model.others.OpenAppBean;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.user.BindRankModilarConfig;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.presenter.main.MainActivityPresenter;
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.MainCanKaoFragment;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.fragment.MainYiWuFragment;
import com.dravator.basic.main.fragment.ReadNewsFragment;
import com.dravator.basic.main.fragment.SecondFloorFragment;
import com.dravator.basic.main.utils.IntegralTimeManager;
import com.dravator.basic.main.utils.UpdateAppUtil;
import com.dravator.client.ClientUtils;
import com.dravator.basic.core.widget.web.WebViewPool;
import com.dravator.xinhuasdk.utils.PrefUtils;

import app.media.XYVideoManager;

import app.home.adapter.PeldaDorAdapter;
import app.home.adapter.FootPagerAdapter;

import app.util.WxApiManager;
import app.util.AppContextHolder;
import app.util.AppLogger;
import app.util.AppMetaData;
import app.util.NightModeManager;
import app.util.DensityUtils;
import app.util.AssetUtils;
import app.util.PreferenceUtils;
import app.util.FeatureToggle;
import app.util.ToastUtils2;
import util.PageTracker;

import app.nav.O2oNavigator;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observer;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.home.ElderEntranceDialog;
import app.home.GuildEntranceDialog;

import org.greenrobot.eventbus.ThreadMode;

import app.repository.LocalDataManager;

import app.statistic.StatisticsFacade;
import app.statistic.StatConfig;

import app.analytics.EventTracker;
import app.analytics.AccountProvider;

import app.json.JsonUtils;

import app.api.RemoteApi;

import app.channel.UnreadCountHelper;
import app.channel.AppConfigHelper;
import app.channel.LifecycleBinder;
import app.channel.AppConfig;

import app.user2.UserManager;

import app.update.BaseUpdateHandler;
import update.UpdateCallback;

import router.RouterManager;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import permission.PermissionHelper;

import com.dravator.basic.core.utils.IndicatorBinder;

import trackevent.OpenStatisticEvent;

/**
 * 主页
 */
@Route(path = "/main/main")
public class MainActivity extends BaseActivity<MainActivityPresenter> implements MainActivityWrapper.View {

    /**
     * Static, so it keeps its value across activity instances in the process; initViews sends the
     * open-app statistics only while it is true and then sets it to false, so a recreated
     * MainActivity does not send them again.
     */
    public static boolean isFirstEnterApp;

    @BindView(R.id.view_pager_main)
    public NoScrollViewPager viewPagerMain;
    /**
     * Acr image over the foot bar; updateFootAcrLayout sizes and shows it, and the keyboard
     * listener and setMagicIndicatorMainVisibility hide it and tag it with 100 so it can be shown
     * again.
     */
    @BindView(R.id.view_acr)
    public ImageView viewAcr;
    /**
     * Extra acr view that updateFootAcrLayout makes visible only in special mode; handleBlackMode
     * tints its background while it is visible.
     */
    @BindView(R.id.view_acr_eerduosi)
    public ImageView viewAcrEerDuoSi;
    @BindView(R.id.view_acr_shadow)
    public View viewAcrShadow;

    @BindView(R.id.magic_indicator_main)
    public net.lucode.hackware.magicindicator.MagicIndicator magicIndicatorMain;

    /**
     * Tabs after filtering in initView; index i here is also page i of the view pager and
     * fragmentAdapter, so tab clicks, back handling and navigation extras all index into this list
     * with the pager position.
     */
    public final List<FootListBean> footList = new ArrayList<>();
    public AppTheme appTheme;

    /**
     * Local store that initSiteInfo reads the cached site info from and handleAddIntegral writes
     * point results to; it must exist before initSiteInfo runs.
     */
    public LocalDataManager integralHelper;
    public FootPagerAdapter fragmentAdapter;

    /**
     * Built when the activity object is created, so it is ready before updateFootAcrLayout hands
     * it to the tab adapter.
     */
    public final PeldaDorAdapter.TabSelectListener navigatorListener = new FootTabSelectListener(this);
    public PeldaDorAdapter navigatorAdapter;
    /**
     * Set to true by the first checkAppUpdate call that has a URL; nothing in this class sets it
     * back to false, so later calls take the branch that only refreshes the app config.
     */
    public boolean updating = false;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; onBackPressed
     * compares against it for the two-second double-press exit.
     */
    public long lastBackPressTime;

    /**
     * Weak-reference listener that avoids leaking the Activity context on tab selection.
     */
    public static class FootTabSelectListener implements PeldaDorAdapter.TabSelectListener {
        public final WeakReference<MainActivity> activityRef;

        public FootTabSelectListener(MainActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTabSelected(int position) {
            // The listener holds the activity only weakly, so a click arriving after the activity
            // was collected is dropped here.
            final MainActivity activity = activityRef.get();
            if (activity == null) return;
            List<FootListBean> footList = getFootList(activity);

            // Clamps the index into the tab list, e.g. with 5 tabs a position of 7 becomes 4 and
            // -1 becomes 0.
            if (position < 0) {
                position = 0;
            } else if (position >= footList.size()) {
                position = footList.size() - 1;
            }

            // Stores the chosen tab in the global state before any early return below, so it is
            // recorded even for tabs that open elsewhere.
            CoreApplication.getGsInstance().setMainPageSelectPos(position);

            FootListBean clickBean = footList.get(position);
            EventTracker.getInstance().trackNavBarClick(clickBean.getName());
            // Outlink tabs may be handled without switching pages; falling through means the tab
            // is shown as a normal page.
            if (AppTheme.ToolType.outlink == AppTheme.ToolType.valueOf(clickBean.getToolType())) {
                String openUrl = clickBean.getOutLinkCode();
                // On service-page sites the special code "innerPage:service" is an in-app page, so
                // the pager switches to it and the status bar and black-mode handling below are
                // skipped.
                if (AppConfig.isServicePageSite() && TextUtils.equals(openUrl, "innerPage:service")) {
                    activity.viewPagerMain.setCurrentItem(position);
                    return;
                }

                // Only links marked to open outside or in a new window, or mini-program links, are
                // passed to ParseUrl; if it handles the link the pager stays on the current tab.
                if (!TextUtils.isEmpty(openUrl) && (openUrl.contains("_xhOutLink=xh")
                        || openUrl.contains("xhOpenNewWindow=1")
                        || openUrl.contains("openMini://"))) {
                    if (ParseUrl.Companion.handleUrl(getActivityContext(activity), openUrl)) {
                        return;
                    }
                }
            }

            // This tab type opens a mini app and never switches the pager.
            if (AppTheme.ToolType.livehood == AppTheme.ToolType.valueOf(clickBean.getToolType())) {
                UniAppUtils.INSTANCE.openMiniApp(activity, "__UNI__PLACEHOLDER");
                return;
            }

            // Clicking the tab already shown posts a RefreshEvent so the visible page reloads
            // instead of switching.
            if (activity.viewPagerMain.getCurrentItem() == position) {
                EventBus.getDefault().post(new RefreshEvent());
            } else {
                activity.viewPagerMain.setCurrentItem(position);
                // On YiWu sites, returning to tab 0 resets that fragment's channel to its first
                // entry.
                if (AppConfig.isYiWuSite() && position == 0) {
                    Fragment fragment = getFragmentAdapter(activity).getFragment(position);
                    if (fragment instanceof MainYiWuFragment) {
                        ((MainYiWuFragment) fragment).resetChannelPosition();
                    }
                }
            }


            // News tabs holding a MainCanKaoFragment set their own status bar; any other tab gets
            // dark or light status icons from the night-mode flag.
            if (AppTheme.ToolType.news == AppTheme.ToolType.valueOf(clickBean.getToolType())) {
                Fragment fragment = getFragmentAdapter(activity).getFragment(position);
                if (fragment instanceof MainCanKaoFragment) {
                    ((MainCanKaoFragment) fragment).setStatusMode();
                } else {
                    if (NightModeManager.getInstance().isNightMode()) {
                        StatusBarUtils.setDarkMode(activity);
                    } else {
                        StatusBarUtils.setLightMode(activity);
                    }
                }
            } else {
                if (NightModeManager.getInstance().isNightMode()) {
                    StatusBarUtils.setDarkMode(activity);
                } else {
                    StatusBarUtils.setLightMode(activity);
                }
            }

            // Black-mode styling is reapplied only once some tab has turned it on; handleBlackMode
            // adds or removes the now-current position, so selecting a tab in the set keeps it
            // dark and any other tab restores the light styling.
            HashSet<Integer> blackModes = getBlackModePositions(activity);
            if (!blackModes.isEmpty()) {
                if (blackModes.contains(position)) {
                    activity.handleBlackMode(new MainActivityBlackModeSetEvent(true));
                } else {
                    activity.handleBlackMode(new MainActivityBlackModeSetEvent(false));
                }
            }
        }
    }

    /**
     * Posted sticky so a subscriber that registers after the post still receives the popup data.
     */
    public static void sendPopEvent(PopDataBean data) {
        EventBus.getDefault().postSticky(new PopEvent(data));
    }

    /**
     * Sticky PopEvent with null data, telling the popup subscriber there is nothing to show.
     */
    public static void sendEmptyPopEvent() {
        EventBus.getDefault().postSticky(new PopEvent(null));
    }

    /**
     * Posts the same sticky empty PopEvent as sendEmptyPopEvent; handleSiteInfoResult uses this
     * one when the site has no popup path.
     */
    public static void sendEmptyPopEventOnSiteInfo() {
        EventBus.getDefault().postSticky(new PopEvent(null));
    }

    public static void logPush(String message) {
        AppLogger.debug("PUSH_LOG", message);
    }

    // Accessors used by the nested listener and the anonymous callbacks
    public static List<FootListBean> getFootList(MainActivity a) {
        return a.footList;
    }

    public static Context getActivityContext(MainActivity a) {
        return a.context;
    }

    public static AppTheme getAppTheme(MainActivity a) {
        return a.appTheme;
    }

    public static FootPagerAdapter getFragmentAdapter(MainActivity a) {
        return a.fragmentAdapter;
    }

    public static HashSet<Integer> getBlackModePositions(MainActivity a) {
        return a.blackModePositions;
    }

    /**
     * These four accessors all return the same presenter field; the update-dialog callbacks in
     * checkAppUpdate use them to reach the presenter from anonymous classes.
     */
    public static BasePresenter getPresenterForDownload(MainActivity a) {
        return a.presenter;
    }

    public static BasePresenter getPresenterForSuccess(MainActivity a) {
        return a.presenter;
    }

    public static BasePresenter getPresenterForDismiss(MainActivity a) {
        return a.presenter;
    }

    public static BasePresenter getPresenterForAppConfig(MainActivity a) {
        return a.presenter;
    }

    /**
     * Thin wrappers so the posted runnables reach the instance methods through MainActivity.this.
     */
    public static void callInitPush(MainActivity a) {
        a.initPushService();
    }

    public static void callInitSharePlatforms(MainActivity a) {
        a.initSharePlatforms();
    }

    public static void callInitWebViewPool(MainActivity a) {
        a.initWebViewPool();
    }

    public static void callInitSdk(MainActivity a) {
        a.initThirdPartySdks();
    }

    public static void callInitSharePlatformsDelayed(MainActivity a) {
        a.initSharePlatformsDelayed();
    }

    public static void callStartupTasks(MainActivity a) {
        a.startupTasks();
    }


    /**
     * Deferred startup: push init, page limit and the delayed SDK setup.
     */
    public final void scheduleDelayedPushInit() {
        // First link of the startup chain: push starts 800 ms after this is called, and
        // initSharePlatformsDelayed then queues share setup and startupTasks 100 ms apart.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                callInitPush(MainActivity.this);
                // Raises the page limit only when it is below 2, e.g. from 1 to 5, so more tab
                // fragments stay alive; a limit already between 2 and 4 is left as it is.
                if (viewPagerMain != null && viewPagerMain.getOffscreenPageLimit() < 2) {
                    viewPagerMain.setOffscreenPageLimit(5);
                }
                callInitSharePlatformsDelayed(MainActivity.this);
            }
        }, 800L);
    }

    @Override
    public void initViews() {
        // Order matters here: integralHelper must exist before initSiteInfo reads the cached site
        // info, and the tabs built by initSiteInfo must exist before push or launch links try to
        // switch pages.
        PageTracker.trackPage("首页显示");
        StatusBarUtils.setLightMode(this);
        integralHelper = new LocalDataManager(context);
        initSiteInfo();

        // The open-app call and OpenStatisticEvent are sent once per process; openStatistic below
        // receives the event if this activity is already registered on the bus.
        if (isFirstEnterApp) {
            isFirstEnterApp = false;
            if (presenter != null)
                presenter.setOpenApp();
            EventBus.getDefault().post(new OpenStatisticEvent());
        }
        if (presenter != null)
            presenter.userLocalData(false);

        //解析通知栏信息
        handlePushMessage();
        // Community sites show the elder-entrance dialog until the preference is set to false; a
        // missing preference counts as true.
        if (AppConfigHelper.isCommunitySite()) {
            if (PreferenceUtils.getBooleanOrDefault(context, "KEY_SHOW_ELDER_GUILD_DIALOG", true)) {
                new ElderEntranceDialog(MainActivity.this).show();
            }
        }

    }

    public final void initPushService() {
        // The push SDK is initialised before the on/off switch below is applied to it.
        PushManager.getInstance().initialize(this);
        /**
         * 查看 push 开关状态，关闭返回true
         */
        if (PreferenceUtils.getBoolean(AppContextHolder.getApp(), "PUSH_SWITCH")) {
            PushManager.getInstance().turnOffPush(this);
        } else {
            PushManager.getInstance().turnOnPush(this);
        }
        // Scene push is turned on regardless of the user's switch.
        PushManager.getInstance().setScenePush(this, true);
    }

    public final void updateFootAcrLayout() {
        // A foot acr value of 1 shows the acr; any other value hides the acr and its shadow.
        if (appTheme.getFootAcr() == 1) {//有acr
            // Custom mode is tested before special mode, so a site matching both gets the 37 dp
            // acr with a 6 dp bottom margin and no shadow.
            if (isCustomMode()) {
                if (viewAcr != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewAcr.getLayoutParams();
                    params.width = SizeUtils.dp2px(37);
                    params.height = SizeUtils.dp2px(37);
                    params.bottomMargin = SizeUtils.dp2px(6);
                    viewAcr.setLayoutParams(params);
                    viewAcr.setBackgroundResource(R.color.trans);
                    viewAcr.setVisibility(View.VISIBLE);
                }
            } else if (isSpecialMode()) {
                if (viewAcrEerDuoSi != null) {
                    viewAcrEerDuoSi.setVisibility(View.VISIBLE);
                }
                if (magicIndicatorMain != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) magicIndicatorMain.getLayoutParams();
                    params.height = SizeUtils.dp2px(45);
                    magicIndicatorMain.setLayoutParams(params);
                }
                if (viewAcr != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewAcr.getLayoutParams();
                    params.width = SizeUtils.dp2px(48);
                    params.height = SizeUtils.dp2px(48);
                    params.bottomMargin = SizeUtils.dp2px(8);
                    viewAcr.setLayoutParams(params);
                    viewAcr.setBackgroundResource(R.color.trans);
                    viewAcr.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewAcr != null) {
                    viewAcr.setVisibility(View.VISIBLE);
                }
                if (viewAcrShadow != null) {
                    viewAcrShadow.setVisibility(View.VISIBLE);
                }
            }

        } else {
            if (null != viewAcr) {
                viewAcr.setVisibility(View.GONE);
            }
            if (null != viewAcrShadow) {
                viewAcrShadow.setVisibility(View.GONE);
            }
        }

        // The navigator is rebuilt only when both views are bound; the adapter gets the acr view
        // and the shared tab listener, and binding the indicator to the pager keeps the selected
        // tab and the page in step.
        if (null != viewAcr && null != magicIndicatorMain) {
            CommonNavigator commonNavigator = new CommonNavigator(this);
            // Adjust mode stretches the tabs to share the indicator's full width.
            commonNavigator.setAdjustMode(true);
            navigatorAdapter = new PeldaDorAdapter(appTheme, viewAcr, navigatorListener);
            commonNavigator.setAdapter(navigatorAdapter);
            magicIndicatorMain.setNavigator(commonNavigator);
            IndicatorBinder.bindViewPager(magicIndicatorMain, viewPagerMain);
        }
    }

    public final void initThirdPartySdks() {
        // Statistics settings are set on StatConfig before StatisticsFacade.init so the facade
        // starts with them.
        StatConfig.setDebugMode(false);
        StatConfig.appKey = AppConstants.STATISTIC_APP_KEY;
        StatConfig.behaviorHost = AppConstants.STATISTIC_HOST;
        StatConfig.channel = AppConstants.STATISTIC_HOST;
        StatConfig.setEnabled(false);
        StatConfig.setUserId(UserManager.getInstance().getUserId());
        StatisticsFacade.init(this.getApplication(), "", AppConstants.STATISTIC_APP_KEY);
        EventTracker.getInstance().init(this.getApplication());
        // The account id given to the tracker is the M2O id on M2O sites and the user id
        // elsewhere; an empty or null value is returned as "".
        EventTracker.getInstance().setAccountProvider(new AccountProvider() {
            @Override
            public String getAccountId() {
                String memberId;
                if (AppConfig.isM2oSite()) {
                    memberId = UserManager.getInstance().getUserInfo().getM2oId();
                } else {
                    memberId = UserManager.getInstance().getUserId();
                }
                if (TextUtils.isEmpty(memberId)) memberId = "";
                return memberId;
            }
        });

        // Launch tracking and the install-flag check run after the tracker is initialised above.
        checkInstallFlag();
    }

    public final void initSharePlatforms() {
        UMConfigure.setLogEnabled(false);
        // The same file provider authority, package name plus ".fileProvider", is given to the QQ,
        // WeChat and Weibo share setups.
        String authority = getPackageName() + ".fileProvider";
        // The share SDK is initialised with the app key and channel read from manifest meta-data
        // before any platform is configured.
        UMConfigure.init(this, AppMetaData.getMetaData("UMENG_APPKEY"), AppMetaData.getMetaData("UMENG_CHANNEL"),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        String qqId = AppMetaData.getMetaData("QQ_APPID");
        String qqKey = AppMetaData.getMetaData("QQ_APPKEY");
        // QQ is configured only when both the id and the key are present.
        if (!TextUtils.isEmpty(qqId) && !TextUtils.isEmpty(qqKey)) {
            Tencent.setIsPermissionGranted(true);
            PlatformConfig.setQQZone(qqId, qqKey);
        }
        PlatformConfig.setQQFileProvider(authority);
        String weChatId = AppMetaData.getMetaData("WECHAT_APPID");
        String wechatKey = AppMetaData.getMetaData("WECHAT_APPKEY");
        // WeChat registration needs only the app id, but share configuration also needs the key;
        // with an id and no key the app is registered but not set up for sharing.
        if (!TextUtils.isEmpty(weChatId)) {
            registerWeChat(weChatId);
            if (!TextUtils.isEmpty(wechatKey)) {
                PlatformConfig.setWeixin(weChatId, wechatKey);
            }
        }
        PlatformConfig.setWXFileProvider(authority);
        String weiBoId = AppMetaData.getMetaData("WEIBO_APPKEY");
        String weiBoKey = AppMetaData.getMetaData("WEIBO_APPSECRET");
        // Weibo is configured only with both key and secret, plus the redirect URL from meta-data.
        if (!TextUtils.isEmpty(weiBoId) && !TextUtils.isEmpty(weiBoKey)) {
            PlatformConfig.setSinaWeibo(weiBoId, weiBoKey, AppMetaData.getMetaData("WEIBO_REDIRECTURL"));
        }
        PlatformConfig.setSinaFileProvider(authority);
    }

    @Override
    public boolean isImmersiveEnabled() {
        // Immersive mode is on when the base class enables it or the feature toggle is on.
        return super.isImmersiveEnabled() || FeatureToggle.getInstance().isEnabled();
    }

    public final void requestUserInfo() {
        UserInfoParams params = new UserInfoParams();
        params.userId = UserManager.getInstance().getUserId();
        // Assumes a presenter is set; the result comes back through handleUserInfo.
        presenter.userInfo(params);
    }

    public final void registerWeChat(String appId) {
        // The third argument asks the WeChat SDK to check the app signature; the API object is
        // kept in WxApiManager so other screens use the same registered instance.
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), appId, true);
        WxApiManager.getInstance().setApi(api);
        WxApiManager.getInstance().getApi().registerApp(appId);
    }

    public final void initWebViewPool() {
        WebViewPool.fillPool();
    }

    /**
     * Sites that use the enlarged 48 dp acr and the second acr view.
     */
    public final boolean isSpecialMode() {
        return AppConfig.isEerDuoSiSite() || AppConfig.isStreetBindingSite();
    }

    /**
     * Sites that use the compact 37 dp acr without a shadow.
     */
    public final boolean isCustomMode() {
        return AppConfig.isM2oSite() || AppConfig.isServicePageSite() || AppConfig.isCompactAcrSite();
    }

    public void setMagicIndicatorMainVisibility(int visibility) {
        magicIndicatorMain.setVisibility(visibility);
        // Shows the acr again only if it was hidden here earlier and tagged 100; an acr that was
        // never shown stays hidden.
        if (visibility == View.VISIBLE && viewAcr != null && viewAcr.getTag() != null && (int) viewAcr.getTag() == 100) {
            viewAcr.setVisibility(View.VISIBLE);
        }
        // Hiding the indicator also hides a visible acr and tags it 100; the tag is not cleared
        // when it is shown again.
        if (visibility == View.GONE && viewAcr != null && viewAcr.getVisibility() == View.VISIBLE) {
            viewAcr.setVisibility(View.GONE);
            viewAcr.setTag(100);
        }
    }

    /**
     * Wire KeyboardUtils keyboard show/hide callbacks to toggle foot nav visibility.
     * Views hidden by the keyboard are tagged with 100 so they can be shown again.
     */
    public final void initKeyboardListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A height of 0 means the soft keyboard closed: the indicator is shown and each
                // acr view comes back only if the keyboard branch tagged it 100.
                if (height == 0) {
                    if (magicIndicatorMain != null) {
                        magicIndicatorMain.setVisibility(View.VISIBLE);
                    }
                    if (viewAcr != null && viewAcr.getTag() != null && (int) viewAcr.getTag() == 100) {
                        viewAcr.setVisibility(View.VISIBLE);
                    }
                    if (viewAcrEerDuoSi != null && viewAcrEerDuoSi.getTag() != null && (int) viewAcrEerDuoSi.getTag() == 100) {
                        viewAcrEerDuoSi.setVisibility(View.VISIBLE);
                    }
                    if (viewAcrShadow != null && viewAcrShadow.getTag() != null && (int) viewAcrShadow.getTag() == 100) {
                        viewAcrShadow.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Keyboard open: the foot bar is hidden so it does not sit above the keyboard,
                    // and each view hidden here is tagged 100 for the restore branch.
                    if (magicIndicatorMain != null) {
                        magicIndicatorMain.setVisibility(View.GONE);
                    }
                    if (viewAcr != null && viewAcr.getVisibility() == View.VISIBLE) {
                        viewAcr.setVisibility(View.GONE);
                        viewAcr.setTag(100);
                    }
                    if (viewAcrEerDuoSi != null && viewAcrEerDuoSi.getVisibility() == View.VISIBLE) {
                        viewAcrEerDuoSi.setVisibility(View.GONE);
                        viewAcrEerDuoSi.setTag(100);
                    }
                    if (viewAcrShadow != null && viewAcrShadow.getVisibility() == View.VISIBLE) {
                        viewAcrShadow.setVisibility(View.GONE);
                        viewAcrShadow.setTag(100);
                    }
                }
            }
        });
    }

    public final void handleLaunchIntent() {
        // A notification message extra takes priority over any scheme link in the same intent.
        NotifyMessage notifyMessage = getIntent().getParcelableExtra("NotifyMessage");
        boolean navigateToMyProfile = getIntent().getBooleanExtra("cancellation", false);
        String schemeUri = getIntent().getStringExtra("schemeUri");
        // The link comes from the "schemeUri" extra, or from the intent data when that extra is
        // empty.
        schemeUri = TextUtils.isEmpty(schemeUri) ? getIntent().getDataString() : schemeUri;

        // Notification opens are reported to both statistics channels before navigating to the
        // message.
        if (null != notifyMessage) {
            StatisticsFacade.trackAccountAction(true, notifyMessage.getId(),
                    notifyMessage.getTitle());
            EventTracker.getInstance().trackPushOpen(
                    notifyMessage.getId(), notifyMessage.getTitle());
            AppNavigator.openPushMessage(context, notifyMessage);
            this.setIntent(null);
        } else if (!TextUtils.isEmpty(schemeUri)) {
            try {
                // The link's host chooses the handler: no host means an open-app link, the app's
                // own package name means a sign-in callback, and "h5" means a web redirect.
                Uri uri = Uri.parse(schemeUri);
                String host = uri.getHost();
                if (TextUtils.isEmpty(host)) {
                    OpenAppBean openAppBean = JsonUtils.fromUri(uri, OpenAppBean.class);

                    // A video-conference link with a meeting id opens the collaboration screen;
                    // any other parsed bean, including null, goes to AppNavigator.openAppLink.
                    if (openAppBean != null && openAppBean.getIsVideoConfer() == 1
                            && !TextUtils.isEmpty(openAppBean.getMeetingId())) {
                        CollaborativeService collaborativeService = RouterManager.getInstance().getService(CollaborativeService.class);
                        if (collaborativeService != null) {
                            collaborativeService.navigateToCollaboration(context, openAppBean.getMeetingId());
                        }
                    } else {
                        AppNavigator.openAppLink(context, openAppBean);
                    }

                } else if (TextUtils.equals(host, com.blankj.utilcode.util.AppUtils.getAppPackageName())) {
                    // Only the scheme "hogeapp" with the path "/webpage_hogeapp" is submitted as
                    // sign-in info; other links to this host are ignored.
                    if (TextUtils.equals(uri.getScheme(), "hogeapp")
                            && TextUtils.equals(uri.getPath(), "/webpage_hogeapp")) {
                        PaymentSignInHelper.submitSignInInfo(context, schemeUri);
                    }
                } else if (TextUtils.equals(host, "h5")) {
                    // The redirect_url query value is URL-decoded as UTF-8; a missing parameter
                    // makes decode throw, which the catch below absorbs.
                    String uriUrl = URLDecoder.decode(uri.getQueryParameter("redirect_url"), "UTF-8");
                    if (TextUtils.isEmpty(uriUrl)) return;

                    // Client URLs go through O2oNavigator.handleUrl when the user id is valid and
                    // O2oNavigator.openUrl otherwise.
                    if (ClientUtils.isClientUrl(uriUrl)) {
                        if (UserManager.getInstance().isIdValid()) {
                            O2oNavigator.handleUrl(this, uriUrl);
                        } else {
                            O2oNavigator.openUrl(context, uriUrl);
                        }
                    } else {
                        final String url = uriUrl;
                        // 应用内跳转
                        if (ParseUrl.Companion.handleUrl(context, url)) {
                            return;
                        }

                        // Links ParseUrl does not handle open in the in-app web page with a
                        // WebBean of type 4.
                        RouterManager.getInstance().build("/main/url")
                                .withParcelable("web_bean", new WebBean(4, "", url))
                                .navigation();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The "cancellation" extra selects tab 0 on both the indicator and the pager so they stay
        // in step.
        if (navigateToMyProfile) {
            magicIndicatorMain.onPageSelected(0);
            viewPagerMain.setCurrentItem(0);
        }
    }

    public final void initSiteInfo() {
        // initView must run first so appTheme, the tab list and the pager adapter exist before the
        // site info result is applied.
        initView();

        // The site info comes from local storage, so popups and the update check can start without
        // waiting for a network reply.
        RequestSiteInfoResult siteInfo = integralHelper.getSiteInfo();

        handleSiteInfoResult(siteInfo);
    }

    public final void checkInstallFlag() {
        EventTracker.getInstance().trackAppLaunch();
        PageInfoReporter.resetReports();
        // Version name and code are joined into one string, e.g. "2.3.1" and 231 give "2.3.1231",
        // so any change of either differs from the stored install flag.
        String currentVersionInfo = DensityUtils.getVersionName(context)
                + DensityUtils.getVersionCode(context);

        StatisticsFacade.setUserId(AppMetaData.getMetaData("UMENG_CHANNEL"));
        String installFlag = PreferenceUtils.getString(context, "install_flag");
        // The activation report needs both a flag that differs from the current version string and
        // a valid user id.
        if (!TextUtils.equals(installFlag, currentVersionInfo) && UserManager.getInstance().isIdValid()) {
            // 第一次安装、或升级、降级，表示激活
            PageInfoReporter.reportLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addIntegral(AddIntegralEvent event) {
        // Points are reported for M2O sites with a valid user id, or on any site once the profile
        // is complete.
        if ((AppConfig.isM2oSite() && UserManager.getInstance().isIdValid()) || UserManager.getInstance().isProfileComplete()) {
            //上报积分
            if (event != null && presenter != null) {
                AddIntegralParam addIntegralParam = new AddIntegralParam();
                addIntegralParam.setUserId(UserManager.getInstance().getUserId());
                // Each option type maps to a server code; a type not listed here sends nothing.
                switch (event.getOptionType()) {
                    case AddIntegralEvent.OPT_FOLLOW:
                        addIntegralParam.setCode("follow");
                        addIntegralParam.setContentId(event.getId());
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_READ:
                        int type = event.getType();
                        // On M2O sites a read of one of these content types counts as a video view
                        // ("hzVideo"); other reads count as "read".
                        if (AppConfig.isM2oSite() && (type == 4 || type == 7 || type == 13 || type == 14 || type == 22 || type == 23
                                || type == 25 || type == 24 || type == 27 || type == 26)) {
                            addIntegralParam.setCode("hzVideo");
                            addIntegralParam.setContentId(event.getId());
                            presenter.addIntegral(addIntegralParam);
                        } else {
                            addIntegralParam.setCode("read");
                            addIntegralParam.setContentId(event.getId());
                            presenter.addIntegral(addIntegralParam);
                        }
                        break;
                    case AddIntegralEvent.OPT_PRAISE:
                        addIntegralParam.setCode("praise");
                        addIntegralParam.setContentId(event.getId());
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_SHARE:
                        addIntegralParam.setCode("share");
                        addIntegralParam.setContentId(event.getId());
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_COMMENT:
                        addIntegralParam.setCode("comment");
                        addIntegralParam.setContentId(event.getId());
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_VOTE:
                        addIntegralParam.setCode("vote");
                        addIntegralParam.setContentId(event.getId());
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_ENTRY:
                        addIntegralParam.setCode("entry");
                        addIntegralParam.setContentId(event.getId());
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_SURVEY:
                        addIntegralParam.setCode("survey");
                        addIntegralParam.setContentId(event.getId());
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_POLITICS:
                        addIntegralParam.setCode("politics");
                        // Action-based codes from here on carry no content id.
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_LOGIN:
                        addIntegralParam.setCode("login");
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_FQA:
                        addIntegralParam.setCode("fqa");
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_CQA:
                        addIntegralParam.setCode("cqa");
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_REGISTER:
                        addIntegralParam.setCode("register");
                        // Registration puts the event's id into the user id field instead of the
                        // content id.
                        addIntegralParam.setUserId(event.getId());
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_COTINUOUS:
                        addIntegralParam.setCode("login_continuous");
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_FINGERPRINT:
                        addIntegralParam.setCode("fingerprint");
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_PPUP:
                        addIntegralParam.setCode("ppup");
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_ONLINE:
                        addIntegralParam.setCode("keepOnLine");
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_COLLECT:
                        addIntegralParam.setCode("hzCollect");
                        addIntegralParam.setContentId(event.getId());
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_INVITE_CODE:
                        addIntegralParam.setCode("inviteCode");
                        presenter.addIntegral(addIntegralParam);
                        break;
                    case AddIntegralEvent.OPT_VIDEO_HZ:
                        addIntegralParam.setCode("hzVideo");
                        addIntegralParam.setContentId(event.getId());
                        presenter.addIntegral(addIntegralParam);
                        break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNightMode(NightModeEvent nightModeEvent) {
        // Recreating the activity re-inflates every view with the new night-mode resources.
        recreate();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void handleWebStyle(boolean isWebAppearance) {

    }

    @Override
    public void handleAddIntegral(AddIntegralResponse response) {
        // Created here too, since a point result can arrive before initViews has set the field.
        if (integralHelper == null) {
            integralHelper = new LocalDataManager(context);
        }
        integralHelper.saveAddIntegral(response);
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        // The awarded points are added to the cached user total, e.g. 120 plus 5 stores 125,
        // without refetching the profile.
        userInfoBean.setIntegral(userInfoBean.getIntegral() + response.getIntegral());
        UserManager.getInstance().updateUserInfo(userInfoBean);
        // A toast appears only when points were actually added; a zero result updates storage
        // silently.
        if(response.getIntegral()>0){
            ToastUtils2.showToast("增加" + response.getIntegral() + "分");
        }
        // 停止计时器
        if (TextUtils.equals("keepOnLine", response.getCode()) && response.getPower() == 0) {
            // A keepOnLine result with power 0 stops the online timer, so no more keep-online
            // requests are timed.
            IntegralTimeManager.getInstance().disposeTimer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBlackMode(MainActivityBlackModeSetEvent event) {
        // The tint flag is set on the tab adapter first, then onPageSelected is posted so the tabs
        // redraw with the new colours after this call returns.
        navigatorAdapter.setTinted(event.isMainActivityBlackMode());
        magicIndicatorMain.post(new Runnable() {
            @Override
            public void run() {
                magicIndicatorMain.onPageSelected(viewPagerMain.getCurrentItem());
            }
        });
        // Records the current page as a black-mode tab so onTabSelected reapplies dark styling
        // when the user returns to it.
        if (event.isMainActivityBlackMode()) {
            blackModePositions.add(viewPagerMain.getCurrentItem());

            magicIndicatorMain.setBackgroundResource(R.color.color_22);
            // In special mode the tab at index 2 gets the dark background; otherwise the acr gets
            // its black background shape.
            if (isSpecialMode()) {
                navigatorAdapter.getTabView(2).root.setBackgroundResource(R.color.color_22);
            } else {
                viewAcr.setBackgroundResource(R.drawable.shape_foot_acr_bg_black);
            }
            // The second acr's background is tinted only while it is visible.
            if (viewAcrEerDuoSi.getVisibility() == View.VISIBLE) {
                Drawable background = viewAcrEerDuoSi.getBackground();
                if (background != null) {
                    background.setTint(ContextCompat.getColor(this, R.color.color_22));
                }
            }
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_22));
            StatusBarUtils.clearLightStatusBar(this);
            StatusBarUtils.setDarkMode(this);
        } else {
            // Removing the current page ends its black mode; the light colours and status bar are
            // then restored.
            blackModePositions.remove(viewPagerMain.getCurrentItem());

            magicIndicatorMain.setBackgroundResource(R.color.login_register_bg);
            if (isSpecialMode()) {
                navigatorAdapter.getTabView(2).root.setBackgroundResource(R.color.login_register_bg);
            } else {
                viewAcr.setBackgroundResource(R.drawable.shape_foot_acr_bg);
            }
            if (viewAcrEerDuoSi.getVisibility() == View.VISIBLE) {
                Drawable background = viewAcrEerDuoSi.getBackground();
                if (background != null) {
                    background.setTint(ContextCompat.getColor(this, R.color.white));
                }
            }
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_ef));
            StatusBarUtils.setLightStatusBar(this);
            StatusBarUtils.setLightMode(this);
        }
    }

    /**
     * Pager positions whose page asked for black mode; a HashSet, so repeated requests for one tab
     * store it once.
     */
    public final HashSet<Integer> blackModePositions = new HashSet<>();

    @Override
    public void handleError(boolean pullToRefresh, String tag, int page, String message) {
        // Only failures of the pop-news request are handled; other tags are ignored.
        if (PopNewsLogic.class.getName().equals(tag)) {
            if (footList.size() > 0) {
                // Page 0 sends an empty popup event after 300 ms and page 1 clears the float
                // entry; both are skipped when there are no tabs.
                if (page == 0) {
                    floatView.postDelayed(() -> sendEmptyPopEvent(), 300);
                } else if (page == 1) {
                    EventBus.getDefault().postSticky(new FloatEvent(null));
                }
            }

            // The update check still runs after a popup failure when a version path is known.
            if (!TextUtils.isEmpty(AppThemeInstance.getInstance().getVersionJsonPath())) {
                checkAppUpdate(AppThemeInstance.getInstance().getVersionJsonPath());
            }
        }
    }

    @Override
    public void handlePopNews(PopDataBean popDataBean) {
        // A null result changes nothing: no popup or float event is posted and no update check
        // runs.
        if (popDataBean == null) {
            return;
        }
        // Data with neither a float title nor a float URL is sent as a popup event instead of a
        // float entry, and the update check is run first.
        if (TextUtils.isEmpty(popDataBean.getFloatTitle()) && TextUtils.isEmpty(popDataBean.getFloatUrl())) {
            if (!TextUtils.isEmpty(AppThemeInstance.getInstance().getVersionJsonPath())) {
                checkAppUpdate(AppThemeInstance.getInstance().getVersionJsonPath());
            }
            //空数据
            if (footList.size() > 0) {
                // The popup event is delayed 300 ms and posted only when tabs exist.
                floatView.postDelayed(() -> sendPopEvent(popDataBean), 300);
            }
            return;
        }
        // Data with a title or URL becomes the sticky float entry.
        if (footList.size() > 0) {
            EventBus.getDefault().postSticky(new FloatEvent(popDataBean));
        }
    }

    @Override
    public void handleSiteInfoResult(RequestSiteInfoResult siteInfoResult) {
        if (siteInfoResult == null) {
            return;
        }

        //获取弹框自定义信息
        if (!TextUtils.isEmpty(siteInfoResult.getEjectJsonPath())) {
            // With a popup path, the popup is fetched (isFloat false) and the update check waits
            // for that result in handlePopNews or handleError.
            requestPopNews(siteInfoResult.getEjectJsonPath(), false);
        } else {
            // Without a popup path, an empty popup is posted after 300 ms and the update check
            // runs at once.
            floatView.postDelayed(() -> sendEmptyPopEventOnSiteInfo(), 300);
            if (!TextUtils.isEmpty(siteInfoResult.getVersionJsonPath())) {
                checkAppUpdate(siteInfoResult.getVersionJsonPath());
            }
        }

        //获取浮动入口自定义信息
        if (!TextUtils.isEmpty(siteInfoResult.getFloatJsonPath())) {
            // With a float path the float entry is fetched (isFloat true); without one a sticky
            // FloatEvent with null clears it.
            requestPopNews(siteInfoResult.getFloatJsonPath(), true);
        } else {
            EventBus.getDefault().postSticky(new FloatEvent(null));
        }
        // Street-binding sites may show the guide dialog from a remote config.
        if (AppConfig.isStreetBindingSite()) {
            showBindingStreetDialog();
        }
        // 延时检查本地 H5 微应用
        if (viewPagerMain != null) {
            // The local H5 micro-app check runs about 3 s after the pager's next message-loop
            // turn, keeping it out of the startup path.
            viewPagerMain.post(new Runnable() {
                @Override
                public void run() {
                    if (viewPagerMain != null) {
                        viewPagerMain.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LocalHtmlManager.INSTANCE.checkUpdate(getApplicationContext(), siteInfoResult.getMicroAppList());
                            }
                        }, 3000);
                    }
                }
            });
        }
    }

    @Override
    public void handleUserFollowList() {
        // The follow-list event is posted 100 ms later, only when the pager is bound.
        if (viewPagerMain != null) {
            viewPagerMain.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new FollowListChangeEvent());
                }
            }, 100);
        }
    }

    @Override
    public void handleUserInfo(UserInfoBean userInfoBean) {
        // The stored user info is updated before RELOAD_USER_UI is posted, so subscribers read the
        // new data.
        UserManager.getInstance().updateUserInfo(userInfoBean);
        EventBus.getDefault().post(new MediaCheckEvent(MediaCheckEvent.RELOAD_USER_UI));
    }

    public final void initView() {
        // The arrow animation is set on the static field, so it applies to every refresh header
        // created after this.
        CustomRefreshHeader.arrowDrawableRes = R.drawable.anim_refresh;
        // appTheme is read from the singleton and must be set before updateFootAcrLayout and the
        // tab filtering below use it.
        appTheme = AppThemeInstance.getInstance().getAppTheme();

        // Single-channel sites add one tab parsed from the bundled singleChannel.json to the list
        // returned by the theme; an empty or unparsable file adds nothing.
        if (AppConfig.isSingleChannelSite()) {
            List<FootListBean> footListBeans = appTheme.getFootList();
            if (footListBeans != null) {
                String singleChannel = AssetUtils.readAssetFile(this, "singleChannel.json");
                if (!TextUtils.isEmpty(singleChannel)) {
                    FootListBean bean = JsonUtils.fromJson(singleChannel, FootListBean.class);
                    if (bean != null) {
                        footListBeans.add(bean);
                    }
                }
            }
        }

        // Removal uses the iterator so items can be dropped from the theme's own foot list while
        // walking it.
        Iterator<FootListBean> iterator = appTheme.getFootList().iterator();
        // Filtering runs only under system security protection or the store channel; otherwise
        // every theme tab is kept.
        if (AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled() || AppThemeInstance.getInstance().isAndroidStoreChannel(activity)) {
            //是安卓平台时，过滤掉商城
            while (iterator.hasNext()) {
                FootListBean bean = iterator.next();
                if (bean != null) {
                    // On the store channel, outlink tabs pointing to client URLs are removed, and
                    // on service-page sites so are outlinks whose code starts with
                    // "innerPage:service".
                    if (AppThemeInstance.getInstance().isAndroidStoreChannel(activity) &&
                            AppTheme.ToolType.valueOf(bean.getToolType()) == AppTheme.ToolType.outlink) {
                        if (ClientUtils.isClientUrl(bean.getOutLinkCode())) {
                            iterator.remove();
                        } else {
                            if (AppConfig.isServicePageSite() && !TextUtils.isEmpty(bean.getOutLinkCode()) && bean.getOutLinkCode().startsWith("innerPage:service")) {
                                iterator.remove();
                            }
                        }
                    }
                    // Under system security protection both personal and outlink tabs are removed.
                    if (AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled()) {
                        //去掉 我的 页面
                        if (AppTheme.ToolType.valueOf(bean.getToolType()) == AppTheme.ToolType.personal) {
                            iterator.remove();
                        } else if (AppTheme.ToolType.valueOf(bean.getToolType()) == AppTheme.ToolType.outlink) {
                            //过滤掉外链的
                            iterator.remove();
                        }
                    }
                }
            }
        }
        // footList is filled only after filtering, so its indices match the pages the adapter
        // builds from it.
        footList.addAll(appTheme.getFootList());
        EmptyLayout.errorButtonColor = AppThemeInstance.getInstance().getThemeColorText();
        // Needs appTheme and builds the indicator before the pager adapter is set.
        updateFootAcrLayout();
        // The adapter gets footList itself, so tab index and page index stay equal.
        fragmentAdapter = new FootPagerAdapter(getSupportFragmentManager(), footList);
        if (viewPagerMain != null) viewPagerMain.setAdapter(fragmentAdapter);

        // Deferred startup and the keyboard listener are started once the tab views exist.
        scheduleDelayedPushInit();
        initKeyboardListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the share SDK so share and login callbacks finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Request code 57 with RESULT_OK opens the profile edit screen.
        if (resultCode == RESULT_OK && requestCode == 57) {
            AppNavigator.navigate("/me/ModifyInfoActivity");
        }
    }

    @Override
    public void onBackPressed() {

        // A full-screen video takes the back press and nothing else happens.
        if (XYVideoManager.isFullscreenShowing(this)) {
            return;
        }

        try {
            // The current tab's type chooses whether its page gets the back press first.
            String type = footList.get(viewPagerMain.getCurrentItem()).getToolType();
            if (type.equalsIgnoreCase(AppTheme.ToolType.epaper.toString())) {
                // For e-paper tabs the first child of the MainFragment, cast to ReadNewsFragment,
                // can consume back; for outlink tabs the MainFragment itself can.
                if (((ReadNewsFragment)
                        ((MainFragment) fragmentAdapter.getItem(viewPagerMain.getCurrentItem())).getFragmentList().
                                get(0)).onBackPressed()) {
                    return;
                }
            } else if (type.equalsIgnoreCase(AppTheme.ToolType.outlink.toString())) {
                if (((MainFragment) fragmentAdapter.getFragment(viewPagerMain.getCurrentItem())).onBackPressed()) {
                    return;
                }
            }

        } catch (Exception e) {
            // A failed cast or lookup is only logged, and back handling continues to the exit
            // logic.
            AppLogger.error(e.getMessage());
        }

        // On second-floor sites an open second floor is closed and the back press ends there.
        if (AppConfig.isSecondFloorSite()) {
            if (closeTwoLevelRefresh()) return;
        }

        // Double-press exit: a press more than 2000 ms after the last hint shows the hint and
        // restarts the window, e.g. presses at 10 000 and 11 500 ms exit, while presses at 10 000
        // and 12 500 ms show the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils2.showToastRes(R.string.main_string_exit);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Audio and video are released before finishing so no playback outlives the home
            // screen.
            ListAudioPlayer audioPlayer = XYVideoManager.getInstance().getListAudioPlayer();
            if (audioPlayer != null) {
                audioPlayer.closePlayer();
            }
            XYVideoManager.completeAndRelease();

            // Clears the site-info flag on exit.
            AppThemeInstance.getInstance().setHasSiteInfo(false);

            finish();
        }
    }

    public final boolean closeTwoLevelRefresh() {
        // Only tab 0 can hold the second-floor page; returns true only when it was in the
        // two-level state and was closed.
        if (viewPagerMain.getCurrentItem() == 0) {
            MainFragment fragment = (MainFragment) fragmentAdapter.getFragment(viewPagerMain.getCurrentItem());
            if (fragment instanceof SecondFloorFragment) {
                SecondFloorFragment secondFloorFragment = (SecondFloorFragment) fragment;
                if (secondFloorFragment.getRefreshLayoutState() == RefreshState.TwoLevel) {
                    secondFloorFragment.finishTwoLevel();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Pending page reports are flushed before the base class tears down.
        PageInfoReporter.flushReports();
        super.onDestroy();
        XYVideoManager.completeAndReleaseAll();
        // 关闭长连接
        AppContextHolder.getApp().stopService(new Intent(this, ALogicService.class));
        AppThemeInstance.getInstance().setHasSiteInfo(false);
        // Theme data is re-initialised unless the aging-version preference is on; a missing
        // preference counts as off.
        if(!PreferenceUtils.getBooleanOrDefault(context, "KEY_AGING_VERSION",false)){
            AppThemeInstance.getInstance().initData();
        }

        // The call activity is removed from the application's activity list when its class is
        // registered and the application instance exists.
        Class<?> cls = AppNavigator.getDestinationClass("/xiaoyu/XyCallActivity");
        if (cls != null && BaseApplication.instance() != null) {
            BaseApplication.instance().removeActivityByName(cls);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddCountEvent event) {
        if (event != null) {
            // Only read and share counts are sent; the event type is sent as its decimal string,
            // e.g. 4 becomes "4".
            switch (event.getOptionType()) {
                case AddCountEvent.OPT_READ:
                    AddReadCountParams params = new AddReadCountParams();
                    params.setId(event.getId());
                    params.setType(String.valueOf(event.getType()));
                    if (presenter != null)
                        presenter.addReadCount(params);
                    break;
                case AddCountEvent.OPT_SHARE:
                    AddShareCountParams addShareCountParams = new AddShareCountParams();
                    addShareCountParams.setId(event.getId());
                    addShareCountParams.setType(String.valueOf(event.getType()));
                    if (presenter != null)
                        presenter.addShareCount(addShareCountParams);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        if (event != null) {
            // The presenter reloads user data with true after login, and the online point timer
            // starts.
            if (presenter != null)
                presenter.userLocalData(true);
            IntegralTimeManager.getInstance().startTracking();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored first so the push and launch handlers read it through
        // getIntent().
        this.setIntent(intent);
        // Tab navigation extras are applied before push or launch links, so a link can open on top
        // of the selected tab.
        handleNavigationExtras(intent);
        handlePushMessage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The theme colour is copied into the static refresh header colours, so headers created
        // later use the current theme.
        CustomRefreshHeader.themeColor = AppThemeInstance.getInstance().getThemeColor2();
        SmartRefreshHeaderView.defaultProgressColor = CustomRefreshHeader.themeColor;
    }

    @Override
    public void onResume() {
        super.onResume();
        CustomRefreshHeader.themeColor = AppThemeInstance.getInstance().getThemeColor2();
        SmartRefreshHeaderView.defaultProgressColor = CustomRefreshHeader.themeColor;
    }

    /**
     * Updates the unread badge on the foot navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeUpdateCountEvent(UnreadCountHelper.UnreadEvent event) {
        if (event != null && navigatorAdapter != null) {
            // The count is shown as its decimal text, so 0 is shown as "0" rather than hiding the
            // badge.
            navigatorAdapter.setBadgeText(String.valueOf(event.getCount()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openStatistic(OpenStatisticEvent event) {
        // Handles the OpenStatisticEvent posted from initViews on first entry.
        if (presenter != null) {
            presenter.openStatistic();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(MediaCheckEvent event) {
        // Acts only for a valid user id and only on RELOAD_USER_INFO; other MediaCheckEvent types
        // are ignored here.
        if (UserManager.getInstance().isIdValid()) {
            if (event.getType() == MediaCheckEvent.RELOAD_USER_INFO) {
                requestUserInfo();
            }
        }
    }

    public final void showBindingStreetDialog() {
        // The guide is fetched until the preference is set to false; a missing preference counts
        // as true.
        if (PrefUtils.getBoolean(activity, "KEY_SHOW_BINDING_STREET_GUILD_DIALOG", true)) {
            // The config is fetched on the IO scheduler and delivered on the main thread, bound to
            // this activity's lifecycle; errors are ignored.
            RetrofitManager.getInstance().createService(RemoteApi.class)
                    .getBindRankConfig("https://static.example/json/yw-template.json")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleBinder.bindContext(activity))
                    .subscribe(new Observer<BindRankModilarConfig>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(BindRankModilarConfig bindRankModilarConfig) {
                            // The dialog needs the config enabled (value 1) and a non-empty cover
                            // image.
                            if (bindRankModilarConfig == null || bindRankModilarConfig.getEnabled() != 1) {
                                return;
                            }
                            if (!TextUtils.isEmpty(bindRankModilarConfig.getCoverLayerImage())) {
                                String dialogUrl = bindRankModilarConfig.getCoverLayerImage();
                                new GuildEntranceDialog(MainActivity.this, dialogUrl).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    public final void requestPopNews(String jsonUrl, boolean isFloat) {
        // isFloat tells the presenter whether the result is the popup or the float entry.
        PopNewsParams params = new PopNewsParams();
        params.setJsonUrl(jsonUrl);
        if (presenter != null)
            presenter.requestPopupsNews(params, isFloat);
    }

    public final void checkAppUpdate(String jsonUrl) {
        // Only the first call with a non-empty URL shows the update dialog; the else branch only
        // requests the app config when the theme flags an update.
        if (!TextUtils.isEmpty(jsonUrl) && !updating) {
            updating = true;
            new com.vector.update_app.UpdateAppManager.Builder()
                    .setActivity(this)
                    //此处可以自定义网络请求
                    .setHttpManager(new UpdateAppUtil())
                    .setUpdateUrl(jsonUrl)
                    .setThemeColor(AppThemeInstance.getInstance().hasFeatureEnabled() || AppThemeInstance.getInstance().isSolemnHomeMode() ?
                            ContextCompat.getColor(context, R.color.color_22) :
                            AppThemeInstance.getInstance().getThemeColor2())
                    .hideDialogOnDownloading()
                    .setUpdateDialogFragmentListener(new UpdateCallback() {
                        @Override
                        public void onUpdate(UpdateAppBean updateAppBean) {
                            // For a forced update the callback returns at once and no config
                            // refresh is made.
                            if (updateAppBean.isConstraint()) {
                                return;
                            }
                            if (getPresenterForSuccess(MainActivity.this) == null) return;
                            // hasUpdate is cleared after requesting the config, so the dialog
                            // callback and the reset callback request it at most once between
                            // them.
                            if (getAppTheme(MainActivity.this).hasUpdate) {
                                ((MainActivityPresenter) getPresenterForAppConfig(MainActivity.this)).requestAppConfig();
                                getAppTheme(MainActivity.this).hasUpdate = false;
                            }
                        }
                    })
                    .build()
                    .checkNewApp(new BaseUpdateHandler() {
                        @Override
                        public void reset() {
                            super.reset();
                            if (getPresenterForDismiss(MainActivity.this) == null) return;
                            // reset repeats the same one-time config refresh when the update
                            // handler resets.
                            if (getAppTheme(MainActivity.this).hasUpdate) {
                                ((MainActivityPresenter) getPresenterForDownload(MainActivity.this)).requestAppConfig();
                                getAppTheme(MainActivity.this).hasUpdate = false;
                            }
                        }

                    });

        } else {
            // With no URL or a check already started, a pending theme update still triggers one
            // config request.
            if (appTheme.hasUpdate) {
                presenter.requestAppConfig();
                appTheme.hasUpdate = false;
            }
        }
    }

    @Override
    public void setPresenter(MainActivityWrapper.Presenter presenter) {
        // The wrapper's presenter is cast to MainActivityPresenter, so only that type may be
        // passed.
        this.presenter = (MainActivityPresenter) presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoShareEvent event) {
        if (event != null) {
            // Only type 101 opens the share sheet with a copy option; other types do nothing.
            switch (event.getType()) {
                case 101:
                    //分享URL
                    ShareInfo shareInfo = ShareInfo.getShareInfo(event.getBean().getArticleBean());
                    ShareHelper.getInstance().showShareWithCopy(activity, shareInfo, false);
                    break;
            }
        }
    }

    public final void initSharePlatformsDelayed() {
        if (viewPagerMain != null) {
            // Share platforms and startupTasks run 100 ms later and are skipped when the pager is
            // not bound.
            viewPagerMain.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callInitSharePlatforms(MainActivity.this);
                    callStartupTasks(MainActivity.this);
                }
            }, 100);
        }
    }

    public final void startupTasks() {
        if (viewPagerMain != null) {
            // Another 100 ms step: web view pool, statistics SDKs, login points and the
            // notification permission.
            viewPagerMain.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callInitWebViewPool(MainActivity.this);
                    callInitSdk(MainActivity.this);
                    // For a valid user, login and continuous-login point events go through the bus
                    // to addIntegral with an empty id and type 0.
                    if (UserManager.getInstance().isIdValid()) {
                        EventBus.getDefault().post(new AddIntegralEvent("", 0, AddIntegralEvent.OPT_LOGIN));
                        EventBus.getDefault().post(new AddIntegralEvent("", 0, AddIntegralEvent.OPT_COTINUOUS));
                    }
                    // Notification permission is requested only on Android 13 and above; the
                    // result is not used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        new PermissionHelper(MainActivity.this).request(Manifest.permission.POST_NOTIFICATIONS).observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
                        });
                    }
                }
            }, 100);
        }
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return true;
    }

    /**
     * Handle first_navigation_position / second_navigation / third_navigation extras.
     * Called by onNewIntent() only.
     */
    public final void handleNavigationExtras(Intent intent) {
        // Returns without change unless the intent has a "first_navigation_position" extra and the
        // pager and its adapter exist.
        if (intent == null) return;
        BaseBundle extras = intent.getExtras();
        if (extras == null) return;

        if (!extras.containsKey("first_navigation_position")) return;
        if (viewPagerMain == null || fragmentAdapter == null) return;

        int firstNavigationPosition = extras.getInt("first_navigation_position");
        StatusBarUtils.setLightMode(this);

        // Out-of-range positions are ignored, e.g. with 5 pages a value of 5 changes nothing; the
        // second floor is closed before switching.
        if (firstNavigationPosition >= 0 && firstNavigationPosition < fragmentAdapter.getCount()) {
            if (AppConfig.isSecondFloorSite()) {
                closeTwoLevelRefresh();
            }
            viewPagerMain.setCurrentItem(firstNavigationPosition);

            // Second- and third-level positions are passed on only when the target page is a
            // MainFragment; the third needs the second.
            if (extras.containsKey("second_navigation")) {
                int secondNavigationPosition = extras.getInt("second_navigation");
                Fragment fragment = fragmentAdapter.getFragment(firstNavigationPosition);
                if (fragment instanceof MainFragment) {
                    MainFragment mainFragment = (MainFragment) fragment;
                    mainFragment.setCurrentPosition(secondNavigationPosition);

                    if (extras.containsKey("third_navigation")) {
                        int thirdNavigationPosition = extras.getInt("third_navigation");
                        mainFragment.setThirdChannelCurrentPosition(secondNavigationPosition, thirdNavigationPosition);
                    }
                }
            }
        }
    }

    /**
     * Parse and handle push messages / launch intent.
     * Called by initViews() and onNewIntent().
     */
    public final void handlePushMessage() {
        // A non-empty PushMessage extra is parsed as JSON; without it the intent is handled as a
        // launch or scheme intent.
        String pushMessage = getIntent().getStringExtra("PushMessage");
        if (!TextUtils.isEmpty(pushMessage)) {
            PushBean bean = JsonUtils.fromJson(pushMessage, PushBean.class);
            if (bean == null) return;

            PushCustomBean customBean = bean.getCustom();
            if (customBean == null) return;

            // RTC pushes go to the politics service on politics sites, which also needs a stored
            // phone number, and to the RTC service otherwise.
            if (customBean.isXWMRTCPush()) {
                if (AppConfig.isPoliticsRtcSite()) {
                    if (TextUtils.isEmpty(UserManager.getInstance().getPhone()))
                        return;

                    PoliticsService politicsService = RouterManager.getInstance().getService(PoliticsService.class);
                    if (politicsService != null) {
                        runOnUiThread(() -> startPoliticsService(politicsService, pushMessage));
                    }
                } else {
                    AliRtcService aliRtcService = RouterManager.getInstance().getService(AliRtcService.class);
                    if (aliRtcService != null) {
                        runOnUiThread(() -> startAliRtcService(aliRtcService, pushMessage));
                    }
                }
            } else if (customBean.isReporterConnection()) {
                ReporterConnectService cooperationService = RouterManager.getInstance().getService(ReporterConnectService.class);
                if (cooperationService != null) {
                    runOnUiThread(() -> startReporterConnect(cooperationService, customBean, bean));
                }
            } else {
                // Other pushes are routed by push type: 301 sets the collaboration mode and 302
                // opens the collaboration screen with the raw message; other types are ignored.
                switch (customBean.getPushType()) {
                    case 301:
                        CollaborativeService collaborativeService = RouterManager.getInstance().getService(CollaborativeService.class);
                        if (collaborativeService != null) {
                            runOnUiThread(() -> startCollaborativeMeeting(collaborativeService));
                        }
                        break;
                    case 302:
                        CollaborativeService chatService = RouterManager.getInstance().getService(CollaborativeService.class);
                        if (chatService != null) {
                            runOnUiThread(() -> openCollaborativeChat(chatService, pushMessage));
                        }
                        break;
                }
            }
        } else {
            // Reached only when there is no push payload, so notification and scheme extras are
            // handled only then.
            handleLaunchIntent();
        }
    }

    private void startPoliticsService(PoliticsService service, String msg) {
        service.handleRtcPush(this, msg);
    }

    private void startAliRtcService(AliRtcService service, String msg) {
        service.startRtc(activity, msg);
    }

    /**
     * The reporter connection opens with the custom bean's id, connection id and phone, the push
     * title, and false as the last flag.
     */
    private void startReporterConnect(ReporterConnectService service, PushCustomBean customBean, PushBean bean) {
        service.openReporterConnect(activity,
                customBean.getId(),
                customBean.getConnectionId(),
                customBean.getPhone(),
                bean.getTitle(),
                false);
    }

    public static void startCollaborativeMeeting(CollaborativeService service) {
        // Sets collaboration mode 3 on the service; it does not open a screen itself.
        service.setCollaborationMode(3);
    }

    private void openCollaborativeChat(CollaborativeService service, String msg) {
        service.navigateToCollaboration(activity, msg);
    }
}
