/*
 * Turns content, channel, service, push, pop-up, advert and web-link data into router navigations,
 * mostly by building a route path plus extras and calling navigation on the shared RouterManager.
 * Many public overloads fill in defaults and funnel into openNewsDetail, which runs a fixed
 * sequence: an optional quick-click guard, advert and paid-content short-circuits, click tracking,
 * player teardown and history recording, and then a switch on the item's numeric content type.
 * Lists passed to detail screens travel through NewsListParcel rather than as extras, and viewed
 * items go into HistoryCache. Protected destinations are gated on UserManager state through
 * promptLogin, requireLogin or the navigateIfLoggedIn family. When
 * AppConfigHelper.isFirstBasicFunctionOpened reports true, several entry points stop early or fall
 * back to a plain web page.
 */
package com.dravator.basic.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.dravator.basic.common.ghost.Ghost;
import com.dravator.basic.common.service.OneLoginAliService;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseActivityKt;
import com.dravator.basic.core.js.tools.GoLoginKt;
import com.dravator.basic.core.js.tools.ParseUrl;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.others.NotifyMessage;
import com.dravator.basic.dao.model.others.OpenAppBean;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.analytics.EventTracker;
import app.channel.AdvertManager;
import app.channel.AppConfig;
import app.channel.AppConfigHelper;
import app.channel.DateUtil;
import app.channel.HistoryCache;
import app.channel.IntegralManager;
import app.core.ApiConstants;
import app.dialog2.CommonDialog;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.media.XYVideoManager;
import app.nav.O2oNavigator;
import com.yhao.floatwindow.FloatWindow;
import com.alibaba.android.arouter.core.LogisticsCenter;
import router.RouterManager;
import app.user2.UserManager;
import app.util.AppContextHolder;
import app.util.AppLogger;
import app.util.ClickUtils;
import app.util.MiniProgramLauncher;
import app.util.StringUtils2;
import kotlin.Unit;
import widget.NewsFlashDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no instance state; every member is static, and the shared state it touches lives in
 * singletons such as RouterManager, HistoryCache, NewsListParcel, UserManager and CoreApplication.
 */
public class AppNavigator {
    /**
     * Extra keys shared with destination screens. Receivers look extras up by these exact strings,
     * so changing a value breaks any screen that reads the old key; idKey, typeKey and dataKey are
     * the ones this class puts into bundles itself.
     */
    public static final String idKey = "KEY_ID";
    public static final String dataKey = "KEY_DATA";
    public static final String positionKey = "KEY_POSITION";
    public static final String pageNumKey = "KEY_PAGE_NUM";
    public static final String idKey2 = "KEY_ID_2";
    public static final String urlKey = "KEY_URL";
    public static final String typeKey = "KEY_TYPE";
    public static final String modeKey = "KEY_MODE";
    public static final String titleKey = "KEY_TITLE";
    public static final String thirdIdKey = "KEY_THIRD_ID";
    public static final String deptLevelKey = "KEY_DEPT_LEVEL";
    public static final String listKey = "KEY_LIST";
    public static final String searchShowKey = "KEY_SEARCH_SHOW";
    public static final String templateKey = "KEY_TEMPLATE";


    /**
     * Shortest form of navigation: no extras and no activity to close, so the postcard is sent
     * with plain navigation().
     */
    public static void navigate(String destination) {
        navigate(destination, null);
    }

    public static void navigate(String destination, Bundle data) {
        navigate(destination, data, null);
    }

    /**
     * A null MediaBean is ignored; otherwise its id, source type and site id go to
     * openMediaDetailActivity, where an empty source type becomes "0".
     */
    public static void openMediaDetail(MediaBean mediaBean) {
        if (null != mediaBean) {
            openMediaDetailActivity(mediaBean.getMediaId(), mediaBean.getSourceType(), mediaBean.getSiteId());
        }
    }

    /**
     * Uses a green-channel postcard, so route interceptors are skipped, and builds an explicit
     * Intent from the resolved destination class so the result comes back to this activity's
     * onActivityResult under requestCode. A null destination returns before any postcard is built.
     */
    public static void navigateForResult(final Activity activity, String destination, Bundle data, int requestCode) {
        if (destination == null) {
            return;
        }
        // buildGreenPostcard has already run LogisticsCenter.completion, which is what fills in
        // getDestination and getExtras for the Intent below.
        Postcard postcard = buildGreenPostcard(destination, data);
        Intent i = new Intent(activity, postcard.getDestination());
        i.putExtras(postcard.getExtras());
        activity.startActivityForResult(i, requestCode);
    }

    /**
     * Same path as openMediaDetail, but the media id comes from the subscription's own id.
     */
    public static void openSubscribeDetail(SubscribeBean subscribeBean) {
        if (null != subscribeBean) {
            openMediaDetailActivity(subscribeBean.getId(), subscribeBean.getSourceType(), subscribeBean.getSiteId());
        }
    }

    /**
     * Fragment form of navigateForResult: the result goes to the fragment's onActivityResult. The
     * fragment must be attached so that getActivity supplies a context for the Intent.
     */
    public static void navigateForResult(Fragment fragment, String destination, Bundle data, int requestCode) {
        if (destination == null) {
            return;
        }
        Postcard postcard = buildGreenPostcard(destination, data);
        Intent i = new Intent(fragment.getActivity(), postcard.getDestination());
        i.putExtras(postcard.getExtras());
        fragment.startActivityForResult(i, requestCode);
    }

    /**
     * With an activity, the caller's screen is finished in onArrival, that is after the router has
     * started the target, so the user does not see an empty gap; without one the postcard is sent
     * with the router's default context and nothing is closed.
     */
    public static void navigate(String destination, Bundle data, final Activity activity) {
        Postcard postcard = RouterManager.getInstance().build(destination).with(data);
        if (activity == null) {
            postcard.navigation();
        } else {
            postcard.navigation(activity, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    activity.finish();
                }
            });
        }
    }

    /**
     * Opens a media page with no source type, which openMediaDetailActivity turns into source type
     * 0.
     */
    public static void openMediaById(String mediaId) {
        openMediaWithType(mediaId, null);
    }

    public static void openMediaWithType(String mediaId, String sourceType) {
        openMediaDetailActivity(mediaId, sourceType, null);
    }

    /**
     * Convenience form with no channel, so no channelId extra is set and the read count is posted
     * without channel data.
     */
    public static void playAudio(List<NewsItemBean> list, int position, boolean start) {
        playAudio(list, position, start, null);
    }

    public static void playAudio(List<NewsItemBean> list, int position, boolean start, ChannelBean channelBean) {
        // A second tap inside the quick-click window is dropped before any counting, history or
        // list state is touched.
        if (ClickUtils.isQuickClick()) return;
        // position must index into list; an out-of-range value throws from list.get before
        // anything is counted or stored.
        NewsItemBean bean = list.get(position);
        countNewsView(channelBean, bean);
        HistoryCache.getInstance().addRecord(list.get(position));
        // The audio screen reads the whole list from NewsListParcel and starts at position, which
        // is why needLoadNet is false: the items are already loaded and need no network fetch.
        NewsListParcel.INSTANCE.setNewsList(list);
        RouterManager.getInstance()
                .build("/news/AudioDetail")
                .withInt("position", position)
                .withBoolean("needLoadNet", false)
                .withBoolean("isPlaying", start)
                .withString("channelId", channelBean == null ? null : channelBean.getId())
                .navigation();
    }

    /**
     * Opens a media account page. It returns without navigating when
     * AppConfigHelper.isFirstBasicFunctionOpened is true for the application context.
     */
    public static void openMediaDetailActivity(String mediaId, String sourceType, String otherSiteId) {
        if (AppConfigHelper.isFirstBasicFunctionOpened(AppContextHolder.getContext())) {
            return;
        }
        // A null or empty sourceType is treated as "0" so that parseInt below has a number to
        // read.
        if (TextUtils.isEmpty(sourceType)) {
            sourceType = "0";
        }
        try {
            // parseInt runs while the postcard is being built, so a non-numeric sourceType such as
            // "abc" throws before navigation and the catch below leaves the user on the current
            // screen; "2" is sent as the int 2.
            RouterManager.getInstance()
                    .build("/subscribe/MediaDetailActivity")
                    .withString("mediaId", mediaId)
                    .withInt("sourceType", Integer.parseInt(sourceType))
                    .withString("otherSite", otherSiteId)
                    .navigation();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the bind-phone screen with BIND_PHONE set to false; the login helpers below reach this
     * screen through openBindPhone when a user is signed in but the profile is incomplete.
     */
    public static void openBindPhone() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("BIND_PHONE", false);
        navigate("/me/bindPhone", bundle);
    }

    /**
     * Opens a channel by id only; the virtual ChannelBean carries no name and no alias, so
     * openChannel takes its sourceType path.
     */
    public static void openChannelById(Context context, String channelId) {
        openVirtualChannel(context, channelId, null, null);
    }

    /**
     * Opens the e-paper screen with openList false.
     */
    public static void openEpaper() {
        openEpaper(false);
    }

    /**
     * Like the one-argument form, but the channel also carries a display name.
     */
    public static void openChannelById(Context context, String channelId, String channelName) {
        openVirtualChannel(context, channelId, channelName, null);
    }

    /**
     * openList is passed straight to the e-paper screen; openAppLink reaches the same route with a
     * LastPeriod parcel instead.
     */
    public static void openEpaper(boolean openList) {
        RouterManager.getInstance()
                .build("/main/epaperActivity")
                .withBoolean("openList", openList)
                .navigation();
    }

    /**
     * Wraps bare channel fields in a ChannelBean flagged virtual so that openChannel can route it
     * like a real channel. The third parameter becomes the channel name, and alias is what
     * openChannel matches against its special aliases.
     */
    public static void openVirtualChannel(Context context, String channelId, String channelId1, String alias) {
        ChannelBean channelBean = new ChannelBean();
        channelBean.setId(channelId);
        channelBean.setName(channelId1);
        channelBean.setAlias(alias);
        channelBean.setVirtual(true);
        openChannel(context, channelBean);
    }

    /**
     * Opens search with an empty search key.
     */
    public static void openHotSearch(FootListBean item, int pageIndex, boolean isHomeNews) {
        openHotSearchWithKey(item, pageIndex, isHomeNews, "");
    }

    /**
     * An alias-only virtual channel: id and name stay null, so routing depends on openChannel's
     * alias checks and, failing those, its default sourceType branch.
     */
    public static void openVirtualChannelByAlias(Context context, String alias) {
        openVirtualChannel(context, null, null, alias);
    }

    /**
     * Picks one of three search screens by configuration, checked in order: hot search first, then
     * custom search, then the default search screen. All three receive the same extras. item must
     * be non-null, since its tool type and channel id are read in every branch.
     */
    public static void openHotSearchWithKey(FootListBean item, int pageIndex, boolean isHomeNews, String searchKey) {
        if (AppConfig.useHotSearch()) {
            RouterManager.getInstance()
                    .build("/main/HotSearchActivity")
                    .withString("toolType", item.getToolType())
                    .withString("channelId", item.getChannelId())
                    .withString("search_key", searchKey)
                    .withInt("type", pageIndex)
                    .withBoolean("is_home_news", isHomeNews)
                    .navigation();
        } else if (AppConfig.useCustomSearch()) {
            RouterManager.getInstance()
                    .build("/main/EerDuoSiSearchActivity")
                    .withString("toolType", item.getToolType())
                    .withString("channelId", item.getChannelId())
                    .withString("search_key", searchKey)
                    .withInt("type", pageIndex)
                    .withBoolean("is_home_news", isHomeNews)
                    .navigation();
        } else {
            RouterManager.getInstance()
                    .build("/main/searchActivity")
                    .withString("toolType", item.getToolType())
                    .withString("channelId", item.getChannelId())
                    .withString("search_key", searchKey)
                    .withInt("type", pageIndex)
                    .withBoolean("is_home_news", isHomeNews)
                    .navigation();
        }
    }

    /**
     * Gets the one-key login service through the router. The first callback finishes the given
     * activity; the other two are no-op callbacks that return null as Kotlin's Unit.
     */
    public static void openOneLogin(Activity activity) {
        OneLoginAliService oneLoginAliService = RouterManager.getInstance().getService(OneLoginAliService.class);
        oneLoginAliService.oneKeyLogin(activity, () -> finishActivity(activity), () -> emptyCallback(), () -> emptyCallback2());
    }

    /**
     * Routes a channel tile. A null item is ignored. The click is tracked first, then special
     * aliases are matched, and only when none matches is the channel's sourceType used.
     */
    public static void openChannel(Context context, ChannelBean item) {
        if (item == null) return;

        EventTracker.getInstance().trackServiceClick(item.getId(), item.getName());
        String alias = item.getAlias();
        // A null alias is normalised to the empty string so the equals and contains checks below
        // need no null checks.
        if (TextUtils.isEmpty(alias)) {
            alias = "";
        }
        if (alias.equals("flycard")) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("channel", item);
            navigate("/main/FlyCardActivity", bundle);
        } else if (alias.equals("self_define_scan")) {
            // The scan alias casts context to BaseActivityKt, so callers using that alias must
            // pass such an activity; any other context throws ClassCastException.
            ScanUtils.Companion.scanAndHandle((BaseActivityKt) context);
        } else if (alias.equals("lj_policy")) {
            navigate("/news/activity/CqljPolicyActivity");
        } else if (alias.equals("lj_leader")) {
            navigate("/main/LeaderListActivity");
        } else if (alias.equals("lj_institution")) {
            navigate("/main/activity/InstitutionsActivity");
        } else if (alias.contains("qmpmy")) {
            navigateIfLoggedIn("/priralor/activity/PriraLorMyPoliticsActivity");
        } else if (alias.contains("qmppublish")) {
            navigateIfLoggedIn("/priralor/activity/PriraLorQuestionSubmitActivity");
        } else {
            String sourceType = item.getSourceType();
            // A channel with no source type is treated as "inner".
            if (TextUtils.isEmpty(sourceType)) {
                sourceType = "inner";
            }
            // default shares the "inner" label, so any unrecognised sourceType also opens
            // NewsActivity. For example, the "rft" channel built by openAppLink matches neither
            // "link" nor "livehood", lands here and is sent as the channel parcel.
            switch (sourceType) {
                case "inner":
                default:
                    RouterManager.getInstance()
                            .build("/main/NewsActivity")
                            .withParcelable("channel", item)
                            .withString("channelId", item.getId())
                            .withString("channelName", item.getName())
                            .withString("channelCode", item.getAlias())
                            .navigation();
                    break;
                case "link":
                    // Link channels open their URL through openUrl, which lets ParseUrl dispatch
                    // it natively before falling back to the web screen.
                    openUrl(context, item.getLinkUrl());
                    break;
                case "livehood":
                    UniAppUtils.INSTANCE.openMiniApp(context, "__UNI__XXXXXXX");
                    break;
            }
        }
    }

    /**
     * Opens a tapped push notification. Content type 10000 opens the push detail screen; 21, 24
     * and 25 are dropped without navigating; every other type becomes a NewsItemBean routed
     * through openNewsItem.
     */
    public static void openPushMessage(Context context, NotifyMessage notifyMessage) {
        int contentType = notifyMessage.getContentType();
        if (contentType == 10000) {
            // The push detail screen reads a PushMsgChildEntity, so the push id, title and
            // creation time are copied into one.
            PushMsgChildEntity pushMsgChildEntity = new PushMsgChildEntity();
            pushMsgChildEntity.setTitle(notifyMessage.getTitle());
            pushMsgChildEntity.setCreatetime(notifyMessage.getCreatetime());
            pushMsgChildEntity.setId(notifyMessage.getPushId());
            RouterManager.getInstance()
                    .build("/me/PushDetailActivity")
                    .withParcelable("PUSH_DETAIL", pushMsgChildEntity)
                    .navigation();
        } else if (contentType != 21 && contentType != 24 && contentType != 25) {
            NewsItemBean itemBean = new NewsItemBean(notifyMessage.getId(), contentType);
            itemBean.setTitle(notifyMessage.getTitle());
            // For content type 1 the pub URL is not copied, so the detail screen works from the id
            // alone.
            if (notifyMessage.getContentType() != 1) {
                itemBean.setUrl(notifyMessage.getPubUrl());
            }
            itemBean.setListpattern(notifyMessage.getListpattern());
            itemBean.setIsChild(notifyMessage.getIsChild());
            // Live and topic items get their detail JSON path from the notification, and
            // openNewsDetail's live and topic cases pass that path on.
            if (itemBean.isLive()) {
                itemBean.getLiveBean().setDetailJsonPath(notifyMessage.getDetailJsonPath());
            }
            if (itemBean.isTopic()) {
                itemBean.getTopicBean().setDetailJsonPath(notifyMessage.getDetailJsonPath());
            }
            // fromType 1 makes openNewsDetail skip HistoryCache.addRecord for pushed items; case 5
            // can reset it to 0 for sign type 1.
            AudioBean audioBean = new AudioBean();
            audioBean.setFromType(1);
            openNewsItem(context, itemBean, audioBean);
        }
    }

    /**
     * Opens a service tile. A PageInfoBean with content type 21 is built and reported before
     * routing, and getType then picks the action: 1 opens the URL in the web screen, 2 with native
     * code "more" opens the service tab, 3 matches built-in codes, and 4 launches a mini program.
     * Unmatched codes do nothing.
     */
    public static void openServiceItem(Context context, ServiceBean item) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.setContentId(item.getId());
        // pubTime is set twice: the current time is overwritten by the service's creation time
        // three lines below.
        pageInfoBean.setPubTime(DateUtil.formatNow());
        pageInfoBean.setTitle(item.getServicename());
        pageInfoBean.setUrl(item.getUrl());
        pageInfoBean.setPubTime(item.getCreatetime());
        pageInfoBean.setContentType(21);
        // reportExit runs before any branch, so the report is sent even for types or codes that
        // then navigate nowhere.
        PageInfoReporter.reportExit(pageInfoBean);

        if (1 == item.getType()) {
            // getHtmlTitle is false, so the web screen keeps the service name from pageInfoBean as
            // its title; URL parsing is still on because this openUrl form passes checkParse true.
            openUrl(context, 4, item.getUrl(), pageInfoBean, false);
        } else if (2 == item.getType()) {
            if (TextUtils.equals("more", item.getNativeCode())) {
                openServeTab(context);
            }
        } else if (3 == item.getType()) {
            // "showlive" is matched so that it does not fall into the later branches; it has no
            // action.
            if (TextUtils.equals("showlive", item.getBuiltinCode())) {
                // no action for this built-in service
            } else if (TextUtils.equals("lighthouse", item.getBuiltinCode())) {
                // Several built-in codes share LightHouseActivity and differ only in dateType:
                // "lighthouse" and "community" pass their own code, the three forum codes below
                // all pass "platform_intern_bbs", and "paipai" passes "pai".
                RouterManager.getInstance()
                        .build("/me/activity/LightHouseActivity")
                        .withString("dateType", "lighthouse")
                        .withString("service_name", item.getServicename())
                        .navigation();
            } else if (TextUtils.equals("politic", item.getBuiltinCode())) {
                RouterManager.getInstance()
                        .build("/politics/NewPoliticActivity")
                        .withString("service_name", item.getServicename())
                        .navigation();
            } else if (TextUtils.equals("community", item.getBuiltinCode())) {
                RouterManager.getInstance()
                        .build("/me/activity/LightHouseActivity")
                        .withString("dateType", "community")
                        .withString("service_name", item.getServicename())
                        .navigation();
            } else if (TextUtils.equals("platform_intern_bbs", item.getBuiltinCode())
                    || TextUtils.equals("channel_bbs", item.getBuiltinCode())
                    || TextUtils.equals("bbs", item.getBuiltinCode())) {
                RouterManager.getInstance()
                        .build("/me/activity/LightHouseActivity")
                        .withString("dateType", "platform_intern_bbs")
                        .withString("service_name", item.getServicename())
                        .navigation();
            } else if (TextUtils.equals("paipai", item.getBuiltinCode())) {
                RouterManager.getInstance()
                        .build("/me/activity/LightHouseActivity")
                        .withString("dateType", "pai")
                        .withString("service_name", item.getServicename())
                        .navigation();
            } else if (TextUtils.equals("livehood", item.getBuiltinCode())) {
                UniAppUtils.INSTANCE.openMiniApp(context, "__UNI__XXXXXXX");
            }
        } else if (4 == item.getType()) {
            // With the theme-site setting on, the user must confirm leaving the app first;
            // otherwise the mini program starts at once. context is cast to Activity for the
            // dialog, so it must be an activity in that case.
            if (AppConfigHelper.isThemeSiteEnabled()) {
                new CommonDialog.Builder((Activity) context)
                        .setCancelText(context.getString(R.string.cancel))
                        .setCancelTextSize(16)
                        .setCancelTextColor2(R.color.black_40)
                        .setConfirmText("允许")
                        .setConfirmTextSize(16)
                        .setConfirmTextColor2(R.color.color_theme_blue)
                        .setContent(String.format("即将离开%s，打开\"%s\"", context.getString(R.string.app_name), "微信"))
                        .setContentTextSize(16)
                        .setContentMargin(
                                com.blankj.utilcode.util.SizeUtils.dp2px(10.0F),
                                com.blankj.utilcode.util.SizeUtils.dp2px(25.0F),
                                com.blankj.utilcode.util.SizeUtils.dp2px(10.0F),
                                com.blankj.utilcode.util.SizeUtils.dp2px(25.0F)
                        )
                        .setActionListener(new CommonDialog.DialogActionListener() {
                            @Override
                            public void onCancel2() {
                            }

                            @Override
                            public void onConfirm() {
                                // The launch uses the application context from AppContextHolder
                                // rather than the dialog's activity, with the service's mini
                                // program id and home page path.
                                MiniProgramLauncher.launchWithPath(AppContextHolder.getContext(), item.getMiniProgramId(), item.getMiniProgramHomePage());
                            }

                            @Override
                            public void onConfirmInput(String result) {

                            }
                        })
                        .build()
                        .showDialog();
            } else {
                MiniProgramLauncher.launchWithPath(AppContextHolder.getContext(), item.getMiniProgramId(), item.getMiniProgramHomePage());
            }
        }
    }

    /**
     * Opens content described by an OpenAppBean. A null bean or an empty content type returns at
     * once. A non-numeric content type, new content type or list pattern makes parseInt throw
     * NumberFormatException to the caller.
     */
    public static void openAppLink(Context context, OpenAppBean bean) {
        if (bean == null) {
            return;
        }
        if (TextUtils.isEmpty(bean.getContentType())) {
            return;
        }
        int type = Integer.parseInt(bean.getContentType());

        // A non-empty new content type overrides the old one, and the bean's vodId is copied into
        // pid so that case 26 or 101 below sends it as "PID".
        if (!TextUtils.isEmpty(bean.getNewContentType())) {
            type = Integer.parseInt(bean.getNewContentType());
            bean.setPid(bean.getVodId());
        }
        // Types 1 to 18 inclusive open as plain news items; for example 19, 0 or a negative value
        // go to the switch, and a value with no case there does nothing.
        if (type > 0 && type <= 18) {
            NewsItemBean newsBean = new NewsItemBean(bean.getId(), type);
            // A warm-news flag becomes the item's tally label.
            if (bean.isNrr()) newsBean.setTally("暖新闻");
            if (!TextUtils.isEmpty(bean.getmListPattern())) {
                newsBean.setListpattern(Integer.parseInt(bean.getmListPattern()));
            }
            // fromType 1 marks the item as opened from outside, so openNewsDetail does not record
            // it in history.
            AudioBean audioBean = new AudioBean();
            audioBean.setFromType(1);
            openNewsItem(context, newsBean, audioBean);
        } else {
            switch (type) {
                case 22:
                case 23://直播
                    RTFLiveBean rtfLiveBean1 = new RTFLiveBean();
                    rtfLiveBean1.setId(bean.getId());
                    // Maps the two live codes to the RTF type: 22 % 21 = 1 and 23 % 21 = 2.
                    int type1 = type % 21;
                    rtfLiveBean1.setType(type1);
                    rtfLiveBean1.setUrl(bean.getUrl());

                    // Type 2 with radio channel style 1 opens as an "rft" channel through
                    // openChannel instead of a live screen; openNewsDetail's 22/23 case applies
                    // the same rule.
                    if (type1 == 2 && AppThemeInstance.getInstance().getRadioChannelStyle() == 1) {
                        ChannelBean channelBean = new ChannelBean();
                        channelBean.setId(bean.getId());
                        channelBean.setRftType(4);
                        channelBean.setChannelType(1);
                        channelBean.setSourceType("rft");
                        openChannel(context, channelBean);
                    } else {
                        // With no stream URL the without-live screen gets the channel, program and
                        // room data plus the RTFLiveBean; with one, the live detail screen gets
                        // the type, channel and room data.
                        if (TextUtils.isEmpty(bean.getUrl())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("channelId", bean.getId());
                            bundle.putString("programId", bean.getProgramId());
                            bundle.putInt("RTFType", type1);
                            bundle.putParcelable("rftBean", rtfLiveBean1);
                            bundle.putString("roomId", bean.getRoomId());
                            bundle.putInt("chatRoomType", bean.getChatRoomType());
                            bundle.putInt("chatType", bean.getChatType());
                            navigate("/rft/RftWithOutLiveActivity", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("RTFType", type1);
                            bundle.putString("channelId", bean.getId());
                            bundle.putString("roomId", bean.getRoomId());
                            bundle.putInt("chatRoomType", bean.getChatRoomType());
                            bundle.putInt("chatType", bean.getChatType());
                            navigate("/rft/RftLiveDetailActivity", bundle);
                        }
                    }
                    break;
                case 26:
                case 101:
                    Bundle bundle = new Bundle();
                    bundle.putString("channelId", bean.getId());
                    bundle.putString("programId", bean.getProgramId());
                    bundle.putString("PID", bean.getPid());
                    bundle.putString("snippetId", bean.getDetailId());
                    // Type 101 sends type 1 and type 26 sends type 0; both use RTFType 1 and the
                    // route that AppConfig.resolveVodDetailRoute(1) returns.
                    bundle.putInt("type", type == 101 ? 1 : 0);
                    bundle.putInt("RTFType", 1);
                    navigate(AppConfig.resolveVodDetailRoute(1), bundle);
                    break;
                case 27://电台点播
                    // The radio replay screen reads a ProgramBean under dataKey, built from the
                    // program id and the channel id, with the vod id as a separate extra.
                    ProgramBean programBean = new ProgramBean();
                    programBean.setId(bean.getProgramId());
                    programBean.setChannelId(bean.getId());

                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelable(dataKey, programBean);
                    bundle1.putString("vodId", bean.getVodId());
                    navigate("/rft/RftRadioVodDetailActivity", bundle1);
                    break;
                case 41:
                    // detailType picks the target: 1 a user page, 2 a topic, 3 a post, 4 a mini
                    // program. Any other value does nothing.
                    int detailType = bean.getDetailType();
                    if (detailType == 1) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("KEY_USER_ID", bean.getTargetUserId());
                        navigate("/topics/UserPageActivity", bundle2);
                    } else if (detailType == 2) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString(idKey, bean.getTopicId());

                        // useAltTopicPages switches both the topic and the post routes to their
                        // alternate screens.
                        navigate(AppConfig.useAltTopicPages() ? "/topics/TopicDetailActivity" : "/topics/TopicSecondActivity", bundle2);
                    } else if (detailType == 3) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("KEY_POST_ID", bean.getPosterId());
                        navigate(AppConfig.useAltTopicPages() ? "/topics/ScPostDetailActivity" : "/topics/PostDetailActivity", bundle2);
                    } else if (detailType == 4) {
                        try {
                            String miniId = bean.getMiniId();
                            String miniPath = bean.getMiniPath();
                            // The mini program path arrives URL-encoded and is decoded as UTF-8
                            // before being passed on as the launch parameter.
                            String decodeUrl = URLDecoder.decode(miniPath, "UTF-8");
                            UniAppUtils.INSTANCE.openMiniAppWithParams(context, miniId, decodeUrl);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();

                        }
                    }
                    break;
                case 46:
                    openMediaById(bean.getMediaId());
                    break;
                case 70:
                    // Opens the live-train centre only when both custom search and live train are
                    // enabled; otherwise case 70 does nothing. The sign token is passed as
                    // "keyword".
                    if (AppConfig.useCustomSearch() && AppConfig.isLiveTrainEnabled()) {
                        String id = bean.getId();

                        RouterManager.getInstance()
                                .build("/live_train/activity/LiveTrainCenterActivity")
                                .withBoolean("KEY_IS_H5_OPEN_LIVE_DETAIL", true)
                                .withString("KEY_LIVE_ID", id)
                                .withString("keyword", bean.getSignToken())
                                .navigation();
                    }
                    break;
                case 106://电子报详情
                case 107:
                    // Both e-paper codes open the e-paper screen with a LastPeriodBean built from
                    // the bean's id and URL.
                    LastPeriodBean lastPeriodBean = new LastPeriodBean();
                    lastPeriodBean.setId(bean.getId());
                    lastPeriodBean.setUrl(bean.getUrl());
                    RouterManager.getInstance().build("/main/epaperActivity").withParcelable("LastPeriod", lastPeriodBean).navigation();
                    break;
            }
        }
    }

    /**
     * Opens the comment detail page. Like the three methods after it, it passes the comment action
     * and page info under the same keys and uses request code 10001, so the result returns to the
     * given activity's onActivityResult; the four differ only in route.
     */
    public static final void openCommentsDetailActivity(CommentActionBean commentActionBeans, Activity activity, PageInfoBean pageInfoBean) {
        // The quick-click guard drops a second tap before any screen is opened.
        if (ClickUtils.isQuickClick()) return;
        RouterManager.getInstance()
                .build("/subscribe/MCommentsDetailActivity")
                .withParcelable("comment_article", commentActionBeans)
                .withParcelable("comment_pageinfo", pageInfoBean)
                .navigation(activity, 10001);

    }

    /**
     * The news comment list; same extras and request code as openCommentsDetailActivity.
     */
    public static final void openNewsComments(CommentActionBean commentActionBeans, Activity activity, PageInfoBean pageInfoBean) {
        if (ClickUtils.isQuickClick()) return;
        RouterManager.getInstance()
                .build("/news/NewsCommentsActivity")
                .withParcelable("comment_article", commentActionBeans)
                .withParcelable("comment_pageinfo", pageInfoBean)
                .navigation(activity, 10001);

    }

    /**
     * The subscription comment list; same extras and request code.
     */
    public static final void openCommentsActivity(CommentActionBean commentActionBeans, Activity activity, PageInfoBean pageInfoBean) {
        if (ClickUtils.isQuickClick()) return;
        RouterManager.getInstance()
                .build("/subscribe/MCommentsActivity")
                .withParcelable("comment_article", commentActionBeans)
                .withParcelable("comment_pageinfo", pageInfoBean)
                .navigation(activity, 10001);
    }

    /**
     * The news comment detail; same extras and request code.
     */
    public static final void openCommentDetail(CommentActionBean commentActionBeans, Activity activity, PageInfoBean pageInfoBean) {
        if (ClickUtils.isQuickClick()) return;
        RouterManager.getInstance()
                .build("/news/NewsCommentDetailActivity")
                .withParcelable("comment_article", commentActionBeans)
                .withParcelable("comment_pageinfo", pageInfoBean)
                .navigation(activity, 10001);
    }

    /**
     * 跳转到短视频列表
     */
    public static void openShortVideoList(ArrayList<NewsItemBean> list, int mPosition, String channelType, String channelName) {
        // Defaults showChannelHomeBtn to false.
        openShortVideoList(list, mPosition, channelType, channelName, false);
    }

    /**
     * 跳转到短视频列表
     */
    public static void openShortVideoList(ArrayList<NewsItemBean> list, int mPosition, String channelType, String channelName, boolean showChannelHomeBtn) {
        // Defaults pageSize to 10, page_num to 1 and shortVideoType to 0.
        openShortVideoList(list, mPosition, channelType, channelName, showChannelHomeBtn, 10, 1, 0);
    }

    /**
     * 跳转到短视频列表
     */
    public static void openShortVideoList(ArrayList<NewsItemBean> list, int mPosition, String channelType, String channelName, boolean showChannelHomeBtn, int shortVideoType) {
        // Keeps the default paging of 10 items from page 1 but takes the video type from the
        // caller; openNewsDetail passes 2 or 3 here.
        openShortVideoList(list, mPosition, channelType, channelName, showChannelHomeBtn, 10, 1, shortVideoType);
    }

    /**
     * 跳转到短视频列表
     */
    public static void openShortVideoList(ArrayList<NewsItemBean> list, int mPosition, String channelType, String channelName, boolean showChannelHomeBtn, int pageSize, int page_num, int shortVideoType) {
        // Final overload of the list chain; the style card id is null.
        openShortVideoDetail(list, mPosition, channelType, channelName, showChannelHomeBtn, pageSize, page_num, shortVideoType, null);
    }

    /**
     * 跳转到短视频列表
     */
    public static void openShortVideoDetail(ArrayList<NewsItemBean> list, int mPosition, String channelType, String channelName, boolean showChannelHomeBtn, int pageSize, int page_num, int shortVideoType, String styleCardId) {
        // A floating player window is destroyed before the full-screen video screen opens so that
        // two players do not run at once.
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        // mPosition must index into list; its item is recorded in history and the whole list is
        // handed over through NewsListParcel.
        HistoryCache.getInstance().addRecord(list.get(mPosition));
        NewsListParcel.INSTANCE.setNewsList(list);
        RouterManager.getInstance().build("/main/ShortVideoDetailActivity")
                .withInt("mPosition", mPosition)
                .withInt("pageSize", pageSize)
                .withInt("page_num", page_num)
                .withString("channelId", channelType)
                .withString("channelName", channelName)
                .withString("styleCardId", styleCardId)
                .withBoolean("showChannelHomeBtn", showChannelHomeBtn)
                .withInt("shortVideoType", shortVideoType)
                .navigation();
    }

    /**
     * Opens a carousel slide by its source type: 1 a news item, 2 a virtual channel using the
     * slide title as name and channel code as alias, 3 an external link opened through openUrl. A
     * null bean, another source type or a missing item, channel id or URL does nothing.
     */
    public static void openPhotoCarousel(Context context, PhotoCarouselCardBean bean) {
        if (bean != null) {
            int sourceType = bean.getSourceType();
            if (sourceType == 1) {
                NewsItemBean newsItemBean = bean.getNewsItemBean();
                if (newsItemBean != null) {
                    openNewsItem(context, newsItemBean);
                }
            } else if (sourceType == 2) {
                if (!TextUtils.isEmpty(bean.getChannelId())) {
                    openVirtualChannel(context, bean.getChannelId(), bean.getTitle(), bean.getChannelCode());
                }
            } else if (sourceType == 3) { // 外链，使用h5模块打开
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    openUrl(context, bean.getUrl());
                }
            }
        }
    }

    /**
     * Opens a radio or TV replay by channel and program, with RTFType 1 and the route from
     * resolveVodDetailRoute(1).
     */
    public static void openRadioProgram(String channelId, String programId) {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("programId", programId);
        bundle.putInt("RTFType", 1);
        navigate(AppConfig.resolveVodDetailRoute(1), bundle);
    }

    /**
     * Opens a pop-up. The advert click is recorded first, even when nothing opens after. Source
     * type 1 opens the linked content; any other value opens the out URL as a web page with page
     * info converted from the pop data.
     */
    public static void openPopData(Context context, PopDataBean bean) {
        if (bean == null) {
            return;
        }
        AdvertManager.getInstance().recordAdvertClick(bean.getAdvertBean());
        if (bean.getSourceType() != 1) {
            openWebUrl(context, bean.getOutUrl(), PageInfoReporter.convertPopData(bean));
        } else {
            // 内容
            NewsItemBean itemBean = new NewsItemBean(bean.getContentId(), bean.getContentType());
            itemBean.setTitle(bean.getTitle());
            itemBean.setListpattern(bean.getListpattern());
            itemBean.setIsChild(bean.getIsChild());
            // Type 7 items carry a live bean and type 6 items a topic bean, and each takes the
            // pop-up's detail JSON path.
            if (bean.getContentType() == 7) {
                itemBean.getLiveBean().setDetailJsonPath(bean.getDetailJsonPath());
            }
            if (bean.getContentType() == 6) {
                itemBean.getTopicBean().setDetailJsonPath(bean.getDetailJsonPath());
            }
            // For an article with link type 1, openNewsDetail's case 1 gives this other URL to
            // ParseUrl.dispatchUrl before opening the web detail screen.
            NewsArticleBean newsArticleBean = new NewsArticleBean();
            newsArticleBean.setLinkType(bean.getLinkType());
            newsArticleBean.setUrl(bean.getOtherUrl());
            itemBean.setArticleBean(newsArticleBean);
            AudioBean audioBean = new AudioBean();
            audioBean.setFromType(1);
            openNewsItem(context, itemBean, audioBean);
        }
    }

    /**
     * The channel parcel and the list go to the dark video list. Navigation starts before the item
     * at position is recorded and counted, so position must be valid or the get calls below throw
     * after the screen has started.
     */
    public static void openVideoList(List<NewsItemBean> newsItemBeans, int position, int page_num, ChannelBean channelBean) {
        Bundle bundle1 = new Bundle();
        bundle1.putParcelable("channel", channelBean);
        NewsListParcel.INSTANCE.setNewsList(newsItemBeans);
        bundle1.putInt("position", position);
        bundle1.putInt("pageNum", page_num);
        navigate("/news/VideoListDark", bundle1);
        HistoryCache.getInstance().addRecord(newsItemBeans.get(position));
        countNewsView(channelBean, newsItemBeans.get(position));
    }

    /**
     * Builds a minimal item from an id, type, list pattern and title; fromType 1 keeps it out of
     * history.
     */
    public static void openNewsItemById(Context context, String id, int contentType, int listPattern, String title) {
        NewsItemBean itemBean = new NewsItemBean(id, contentType);
        itemBean.setTitle(title);
        itemBean.setListpattern(listPattern);
        AudioBean audioBean = new AudioBean();
        audioBean.setFromType(1);
        openNewsItem(context, itemBean, audioBean);
    }

    /**
     * Without an AudioBean, audio items open with a null audio_connect_type parcel.
     */
    public static void openNewsItem(Context context, NewsItemBean articleBean) {
        openNewsItem(context, articleBean, null);
    }

    public static void openNewsItem(Context context, NewsItemBean articleBean, AudioBean audioBean) {
        openNewsItem(context, articleBean, audioBean, null, null);
    }

    /**
     * A null channel becomes null id and name, and openNewsDetail then falls back to the item's
     * own channel.
     */
    public static void openNewsItem(Context context, NewsItemBean articleBean, AudioBean audioBean, ChannelBean channelBean) {
        openNewsItem(context, articleBean, audioBean, channelBean == null ? null : channelBean.getId(), channelBean != null ? channelBean.getName() : null);
    }

    /**
     * Every openNewsItem overload ends here; the view is null, so openNewsDetail skips its
     * quick-click guard, and stopPlayer is true.
     */
    public static void openNewsItem(Context context, NewsItemBean articleBean, AudioBean audioBean, String channelId, String channelName) {
        openNewsItemWithView(null, context, articleBean, audioBean, channelId, channelName);
    }

    /**
     * Posts a read-count AddCountEvent on the default EventBus. A null item or content type 102
     * posts nothing, and any exception is logged rather than thrown, so callers are not
     * interrupted.
     */
    public static void countNewsView(ChannelBean channelBean, NewsItemBean articleBean) {
        if (articleBean == null) return;
        try {
            if (articleBean.getContentType() == 102) {
                return;
            }
            int contentType = articleBean.getContentType();
            String id = articleBean.getId();
            String title = articleBean.getTitle();
            String url = articleBean.getUrl();
            if (contentType <= 4 || contentType == 7 || contentType == 8 || contentType == 9) {
                // throws when the article bean is missing, which skips the count event
                articleBean.getArticleBean().getMListpattern();
            }
            EventBus.getDefault().post(new AddCountEvent(articleBean.getId(), contentType, AddCountEvent.OPT_READ));
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
    }

    /**
     * Stops the player and takes channel data from the bean.
     */
    public static void openNewsItemWithView(View view, Context context, NewsItemBean articleBean, AudioBean audioBean, final ChannelBean channelBean) {
        openNewsItemWithView(view, context, null, articleBean, audioBean, channelBean, true);
    }

    /**
     * Counts a read without channel data.
     */
    public static void countNewsRead(NewsItemBean articleBean) {
        countNewsView(null, articleBean);
    }

    /**
     * No list is passed, so the web detail screen gets null through NewsListParcel.
     */
    public static void openNewsItemWithView(View view, Context context, NewsItemBean articleBean, AudioBean audioBean, String channelId, String channelName) {
        openNewsDetail(view, context, null, articleBean, audioBean, channelId, channelName, true);
    }

    public static void openNewsItemWithView(View view, Context context, List<NewsItemBean> list, NewsItemBean articleBean, AudioBean audioBean, final ChannelBean channelBean) {
        openNewsItemWithView(view, context, list, articleBean, audioBean, channelBean, true);
    }

    /**
     * The final boolean is passed on as openNewsDetail's stopPlayer flag.
     */
    public static void openNewsItemWithView(View view, Context context, List<NewsItemBean> list, NewsItemBean articleBean, AudioBean audioBean, final ChannelBean channelBean, boolean isOldActivity) {
        openNewsDetail(view, context, list, articleBean, audioBean, channelBean == null ? null : channelBean.getId(), channelBean != null ? channelBean.getName() : null, isOldActivity);
    }

    /**
     * Same as the channel-bean form, with the channel given as plain id and name.
     */
    public static void openNewsItemWithView(View view, Context context, List<NewsItemBean> list, NewsItemBean articleBean, AudioBean audioBean, String channelId, String channelName) {
        openNewsDetail(view, context, list, articleBean, audioBean, channelId, channelName, true);
    }

    /**
     * Central dispatcher for opening a content item. The steps run in order because each can end
     * the call: quick-click guard, advert shortcut, pay redirect, tracking, player teardown,
     * history, basic-mode web fallback, then the switch on content type. A type with no case
     * passes every step and opens nothing.
     */
    public static void openNewsDetail(View view, Context context, List<NewsItemBean> list, NewsItemBean articleBean, AudioBean audioBean, String channelId, String channelName, boolean stopPlayer) {
        // Only calls that come from a tapped view are guarded against quick clicks; calls with a
        // null view always go on.
        if (view != null && ClickUtils.isQuickClick()) return;

        // An advert item records its click even when it has no URL, opens the URL if present, and
        // returns before tracking, history or player handling.
        if (articleBean.getContentType() == 40000) {
            AdvertBean advertBean = articleBean.getAdvertBean();
            AdvertManager.getInstance().recordAdvertClick(advertBean);
            if (advertBean != null && !TextUtils.isEmpty(advertBean.getAdvertUrl())) {
                openUrl(context, advertBean.getAdvertUrl());
            }
            return;
        }
        // An explicit channel wins; an empty one falls back to the item's own. For example,
        // channelId "" and an item channel "c1" give "c1".
        String resultChannelId = TextUtils.isEmpty(channelId) ? articleBean.getChannelId() : channelId;
        String resultChannelName = TextUtils.isEmpty(channelName) ? articleBean.getChannelName() : channelName;
        if (audioBean != null && !TextUtils.isEmpty(resultChannelId)) audioBean.setChannelId(resultChannelId);
        // Paid content from another site goes to the pay screen for that site, and nothing after
        // this runs for it, not even tracking.
        if (articleBean.getPayAmount() > 0 && !articleBean.fromSameOriginalSite()) {
            Bundle bundle = new Bundle();
            bundle.putString("otherSite", articleBean.getDetailSiteId());
            navigate("/news/OherSitePayActivity", bundle);
            return;
        }
        int contentType = articleBean.getContentType();
        // Services are not tracked here because case 21 hands them to handleService, which tracks
        // the service click itself.
        if (contentType != 21) {
            EventTracker.getInstance().trackNewsListClick(articleBean.getId(), articleBean.getTitle(), resultChannelId, resultChannelName);
        }
        String id = articleBean.getId();
        // With a floating window showing, stopPlayerForType closes it only for the listed player
        // types, so type 4 keeps it. With none showing, the shared video player is released and
        // CoreApplication.removeMsg runs.
        if (stopPlayer) {
            if (FloatWindow.isShowing()) {
                stopPlayerForType(contentType);
            } else {
                XYVideoManager.completeAndRelease();
                CoreApplication.instance().removeMsg();
            }
        }
        // History skips style cards (20), type 102, services (21) and items opened with fromType
        // 1, as push, pop-up and app-link entries are.
        if (contentType != 20
                && contentType != 102
                && contentType != 21
                && (audioBean == null || audioBean.getFromType() != 1)
        ) {
            HistoryCache.getInstance().addRecord(articleBean);
        }
        // In basic-function mode every remaining type opens its URL as a type-18 web page with
        // HTML title and without URL parsing, after tracking and history have run.
        if (AppConfigHelper.isFirstBasicFunctionOpened(context)) {
            openWebUrl(context, 18, articleBean.getUrl(), null, true, false);
            return;
        }
        switch (contentType) {
            case 1:
                NewsArticleBean newsArticleBean = articleBean.getArticleBean();
                // An external-link article is first offered to ParseUrl.dispatchUrl; if that
                // handles it, the switch ends and no web detail screen opens.
                if (newsArticleBean != null && newsArticleBean.getLinkType() == 1 && ParseUrl.Companion.dispatchUrl(context, newsArticleBean.getUrl(), PageInfoReporter.convertNewsArticle(newsArticleBean))) {
                    break;
                }
                // The list may be null. It is stored so that the web detail screen can page
                // through neighbouring items.
                NewsListParcel.INSTANCE.setNewsList(list);
                RouterManager.getInstance()
                        .build("/news/webDetail")
                        .withParcelable("newsItemBean", articleBean)
                        .withString("channelId", resultChannelId)
                        .withString("channelName", resultChannelName)
                        .withOptionsCompat(null)
                        .navigation(context);
                break;
            case 6:
                NewsTopicBean topicBean = articleBean.getTopicBean();
                if (topicBean != null) {
                    if (topicBean.getLinkType() == 1) { // 0|内部文章 1|外链文章
                        // An external topic opens its other URL as a type-4 web page without
                        // fetching the HTML title, using page info converted from the topic bean.
                        openUrl(context, 4, topicBean.getOtherUrl(), PageInfoReporter.convertNewsTopic(articleBean.getTopicBean()), false);
                    } else {
                        RouterManager.getInstance()
                                .build("/news/TopicDetailActivity")
                                .withString("contentId", articleBean.getId())
                                .withString("topicContentId", articleBean.getContentId())
                                .withString("title", articleBean.getTitle())
                                .withString("longTitle", StringUtils2.toSafeString(articleBean.getLongTitle()))
                                .withString("url", articleBean.getUrl())
                                .withString("detailJsonPath", topicBean.getDetailJsonPath())
                                .withString("channelId", resultChannelId)
                                .withString("channelName", resultChannelName)
                                .withInt("isChild", topicBean.getIschild())
                                .navigation();
                    }
                }
                break;
            case 13:
                ArrayList<NewsItemBean> list_smallShortVideo = new ArrayList<>();
                list_smallShortVideo.add(articleBean);
                // Type 13 always opens the short video list; the video type is 3 when video
                // recommendation is on and 2 otherwise.
                openShortVideoList(list_smallShortVideo, 0, resultChannelId, resultChannelName, false, AppThemeInstance.getInstance().isOpenVideoRecommend() ? 3 : 2);
                break;
            case 4:
                // Recommendation overrides everything else for type 4. Otherwise list patterns 5
                // and 8 open the short video list, a VR tally opens the VR screen, and everything
                // else opens the video detail screen.
                if (AppThemeInstance.getInstance().isOpenVideoRecommend()) {
                    ArrayList<NewsItemBean> list1 = new ArrayList<>();
                    list1.add(articleBean);
                    openShortVideoList(list1, 0, resultChannelId, resultChannelName, false, 3);
                    break;
                }
                if (articleBean.getMListpattern() != 5 && 8 != articleBean.getMListpattern()) {
                    NewsArticleBean articleBean1 = articleBean.getArticleBean();
                    if (articleBean1 != null) {
                        String tally = articleBean1.getTally();
                        if (!TextUtils.isEmpty(tally)) {
                            if (tally.contains("VR")) {
                                // The praise count is copied from the list item to the article
                                // bean because the VR screen receives only the article bean.
                                articleBean1.setPraiseCount(articleBean.getPraiseCount());
                                RouterManager.getInstance()
                                        .build("/news/VRVideoActivity")
                                        .withParcelable("data", articleBean1)
                                        .navigation();
                                break;
                            }
                        }

                    }
                    // Type 4 is not in stopPlayerForType, so a floating window can still be
                    // showing here; in that case the detail screen opens with NEW_TASK and
                    // SINGLE_TOP flags.
                    if (!FloatWindow.isShowing()) {
                        RouterManager.getInstance()
                                .build("/news/videoDetail")
                                .withParcelable("newsItemBean", articleBean)
                                .navigation();
                    } else {
                        RouterManager.getInstance()
                                .build("/news/videoDetail")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .withParcelable("newsItemBean", articleBean)
                                .navigation();
                    }
                } else {
                    ArrayList<NewsItemBean> list1 = new ArrayList<>();
                    list1.add(articleBean);
                    openShortVideoList(list1, 0, resultChannelId, resultChannelName, false, 2);
                }
                break;
            case 2:
                // Photo articles open by id with photo type 1.
                RouterManager.getInstance()
                        .build("/news/photoDetail")
                        .withString("mArticleId", id)
                        .withInt("mPhotoType", 1)
                        .navigation();
                break;

            case 5:
                // For sign type 1 the audio bean's fromType is reset to 0. History was already
                // decided above, so this change only affects what the audio screen reads.
                if (audioBean != null && articleBean.getSignType() == 1) {
                    audioBean.setFromType(0);
                }
                RouterManager.getInstance()
                        .build("/news/AudioDetail")
                        .withParcelable("newsItemBean", articleBean)
                        .withParcelable("audio_connect_type", audioBean)
                        .withBoolean("needLoadNet", true)
                        .navigation();
                break;
            case 15:
                // Type 15 uses the same audio screen as 5 without the fromType adjustment;
                // needLoadNet true makes the screen load details itself.
                RouterManager.getInstance()
                        .build("/news/AudioDetail")
                        .withParcelable("newsItemBean", articleBean)
                        .withParcelable("audio_connect_type", audioBean)
                        .withBoolean("needLoadNet", true)
                        .navigation();
                break;
            case 53:
                // Live news opens as a web page through openLiveNews, which returns on a null live
                // bean.
                openLiveNews(context, articleBean.getNewLiveBean());
                break;
            case 17:
                // A missing MediaBean is replaced by one holding just the item id, and it is
                // stored on the item before being sent.
                if (articleBean.getMediaBean() == null) {
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setId(articleBean.getId());
                    articleBean.setMediaBean(mediaBean);
                }
                RouterManager.getInstance()
                        .build("/me/ReporterLiveDetailActivity")
                        .withParcelable("live_media_bean", articleBean.getMediaBean())
                        .navigation();
                break;
            case 7:
                // The live screen needs the item's live bean for its path and state;
                // useAltLiveDetail picks between the two live detail routes.
                RouterManager.getInstance()
                        .build(AppConfig.useAltLiveDetail() ? "/news/ljLiveDetail" : "/news/liveDetail")
                        .withString("contentId", id)
                        .withString("detailJsonPath", articleBean.getLiveBean().getDetailJsonPath())
                        .withInt("liveState", articleBean.getLiveBean().getState())
                        .withString("channelId", resultChannelId)
                        .withString("channelName", resultChannelName)
                        .navigation();
                break;
            case 8:
            case 9:
            case 10:
                // The vote screen gets the article URL, or an empty string when there is no
                // article bean.
                String url = articleBean.getArticleBean() != null ? articleBean.getArticleBean().getUrl() : "";
                RouterManager.getInstance()
                        .build("/news/voteDetail")
                        .withString("contentId", id)
                        .withInt("contentType", articleBean.getContentType())
                        .withString("webUrl", url)
                        .navigation();
                break;
            case 20:
                // Style cards open only for card type 1; a null card or another card type does
                // nothing.
                StyleCardBean styleCardBean1 = articleBean.getStyleCardBean();
                if (styleCardBean1 == null) break;
                if (styleCardBean1.getCardType() == 1) {
                    if (AppConfig.useCustomSearch() || AppConfig.useFlashDialog()) {
                        List<NewsItemBean> contentList = styleCardBean1.getContentList();
                        // The flash dialog shows at most five items: a list of 8 keeps items 0 to
                        // 4 through subList(0, 5). An empty or null list shows nothing.
                        if (contentList != null && !contentList.isEmpty()) {
                            ArrayList<NewsItemBean> dataList = new ArrayList<>();
                            if (contentList.size() > 5) {
                                dataList.addAll(contentList.subList(0, 5));
                            } else {
                                dataList.addAll(contentList);
                            }
                            NewsFlashDialog flashDialog = new NewsFlashDialog();
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("contentList", dataList);
                            flashDialog.setArguments(bundle);
                            // The dialog needs a fragment manager, so context must be an
                            // AppCompatActivity on this path.
                            FragmentManager supportFragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                            flashDialog.showDialog(supportFragmentManager);
                        }

                    } else {
                        RouterManager.getInstance()
                                .build("/news/NewsFlashActivity")
                                .withParcelable("styleCardBean", styleCardBean1)
                                .navigation();
                    }
                }
                break;
            case 11:
                MediaBean mediaBean = articleBean.getMediaBean();
                // A media item with link type 1 is first given to ParseUrl.handleUrl; only when
                // that returns false does the content detail screen open.
                if (mediaBean != null && mediaBean.getLinkType() == 1) {
                    String url1 = mediaBean.getUrl();
                    if (ParseUrl.Companion.handleUrl(context, url1)) {
                        break;
                    }

                }
                RouterManager.getInstance()
                        .build("/subscribe/contentDetailActivity")
                        .withParcelable("newsItemBean", articleBean)
                        .navigation();
                break;
            case 14:
                // As in case 17, a bare MediaBean holding the item id is created when none exists.
                if (articleBean.getMediaBean() == null) {
                    MediaBean mediaBean1 = new MediaBean();
                    mediaBean1.setId(articleBean.getId());
                    articleBean.setMediaBean(mediaBean1);
                }
                if (AppThemeInstance.getInstance().isOpenVideoRecommend()) {
                    ArrayList<NewsItemBean> list1 = new ArrayList<>();
                    list1.add(articleBean);
                    openShortVideoList(list1, 0, resultChannelId, resultChannelName, false, 3);
                } else {
                    RouterManager.getInstance()
                            .build("/subscribe/videoDetailActivity")
                            .withParcelable("live_media_bean", articleBean.getMediaBean())
                            .withString("contentId", articleBean.getId())
                            .withString("cId", articleBean.getContentId())
                            .navigation();
                }
                break;
            case 28:
                // needLogin returns true after showing the login prompt, so the auth screen opens
                // only for a user who is already logged in.
                if (!needLogin()) {
                    RouterManager.getInstance()
                            .build("/mc/activity/AuthInfoActivity")
                            .navigation();
                }
                break;
            case 41:
                // The detail type comes from the item URL's query string: "3" opens a post, "2" a
                // topic with typeKey 1, and any other value does nothing.
                String detailType = ParseUrl.Companion.parseQuery(articleBean.getUrl()).get("detailType");
                if (TextUtils.equals(detailType, "3")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_POST_ID", articleBean.getId());
                    navigate(AppConfig.useAltTopicPages() ? "/topics/ScPostDetailActivity" : "/topics/PostDetailActivity", bundle);
                } else if (TextUtils.equals(detailType, "2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString(idKey, articleBean.getId());
                    bundle.putInt(typeKey, 1);
                    navigate(AppConfig.useAltTopicPages() ? "/topics/TopicDetailActivity" : "/topics/TopicSecondActivity", bundle);
                }
                break;
            case 42:
                // Which question-detail variant opens depends on the user's second media id:
                // without one questionFrom is 2, with one it is 111 and the media id is added.
                Bundle bundle = new Bundle();
                bundle.putString("id", articleBean.getId());
                if (TextUtils.isEmpty(UserManager.getInstance().getMediaId2())) {
                    bundle.putInt("questionFrom", 2);
                    RouterManager.getInstance().build("/subscribe/QuestionDetailActivity").with(bundle).navigation();
                } else {
                    bundle.putInt("questionFrom", 111);
                    bundle.putString("mediaId", UserManager.getInstance().getMediaId2());
                    RouterManager.getInstance().build("/subscribe/QuestionDetailActivity").with(bundle).navigation();
                }
                break;
            case 43:
                Bundle bundle1 = new Bundle();
                // Private letters follow the same rule: a user with a second media id also gets
                // the mediaId and MESSAGE extras.
                bundle1.putString("id", articleBean.getId());
                if (TextUtils.isEmpty(UserManager.getInstance().getMediaId2())) {
                    RouterManager.getInstance().build("/subscribe/PrivateLettersDetailActivity").with(bundle1).navigation();
                } else {
                    bundle1.putString("mediaId", UserManager.getInstance().getMediaId2());
                    bundle1.putString("MESSAGE", "MESSAGE");
                    RouterManager.getInstance().build("/subscribe/PrivateLettersDetailActivity").with(bundle1).navigation();
                }
                break;
            case 1000:
                // For type 1000 the item id itself is the video URL.
                RouterManager.getInstance()
                        .build("/news/videoSingleDetail")
                        .withString("videoUrl", id)
                        .withBoolean("showSmall", true)
                        .navigation();
                break;
            case 30:
            case 999:
            case 1005:
            case 1102:
            case 30000:
                // These types open the item URL as a web page, with page info converted from the
                // article bean.
                openWebUrl(context, articleBean.getUrl(), PageInfoReporter.convertNewsArticle(articleBean.getArticleBean()));
                break;
            case 46:
                // Media items open the media page with no source type (so "0") and the item's site
                // id.
                openMediaDetailActivity(articleBean.getMediaId(), null, articleBean.getSiteId());
                break;
            case 100:
                RouterManager.getInstance()
                        .build("/politics/politicDetailActivity")
                        .withString("contentId", id)
                        .navigation();
                break;
            case 102:
                NewsTopicBean topicChannelBean = articleBean.getTopicBean();
                // A topic bean version of 0 is replaced by the current time in milliseconds before
                // the topic list opens.
                if (topicChannelBean.getVersion() == 0L) {
                    topicChannelBean.setVersion(System.currentTimeMillis());
                }
                RouterManager.getInstance()
                        .build("/news/topicChannelList")
                        .withParcelable("topicBean", articleBean.getTopicBean())
                        .navigation();
                break;
            case 1001:
                // A switch block is one scope, so bundle1 and bundle, declared in cases 43 and 42,
                // are reassigned in later cases rather than declared again.
                bundle1 = new Bundle();
                bundle1.putInt("RTFType", 1);
                // Types 1001 to 1003 read the live or radio-TV state held by CoreApplication, not
                // the clicked item.
                bundle1.putParcelable("RTFLiveBean", CoreApplication.instance().getRtfLiveBean());
                navigate("/rft/RftLiveDetailActivity", bundle1);
                break;
            case 1003:
                RTFLiveBean rtfLiveBean1 = CoreApplication.instance().getRtfLiveBean();
                bundle = new Bundle();
                // The stored live bean's id is sent as both channelId and programId.
                bundle.putString("channelId", rtfLiveBean1.getId());
                bundle.putString("programId", rtfLiveBean1.getId());
                bundle.putString("programCover", rtfLiveBean1.getCoverImg_s());
                bundle.putInt("RTFType", rtfLiveBean1.getType());
                bundle.putString("programName", rtfLiveBean1.getChannelName());
                bundle.putString("roomId", rtfLiveBean1.getRoomId());
                bundle.putInt("chatRoomType", rtfLiveBean1.getChatRoomType());
                bundle.putInt("chatType", rtfLiveBean1.getChatType());
                bundle.putParcelable("rftBean", rtfLiveBean1);
                navigate("/rft/RftWithOutLiveActivity", bundle);
                break;
            case 1002:
                RadioTelevisionBean mRadioTelevisionBean4 = CoreApplication.instance().getRadioTelevisionBean();
                if (mRadioTelevisionBean4 != null) {
                    VodProgramBean vodProgramBean4 = new VodProgramBean();
                    vodProgramBean4.setCoverImg(mRadioTelevisionBean4.getCoverImg());
                    vodProgramBean4.setPath(mRadioTelevisionBean4.getPath());
                    vodProgramBean4.setTitle(mRadioTelevisionBean4.getTitle());
                    vodProgramBean4.setSummary(mRadioTelevisionBean4.getSummary());
                    vodProgramBean4.setId(mRadioTelevisionBean4.getId());
                    vodProgramBean4.setShareUrl(mRadioTelevisionBean4.getShareUrl());
                    vodProgramBean4.setType(mRadioTelevisionBean4.getType());

                    bundle = new Bundle();
                    bundle.putString("channelId", mRadioTelevisionBean4.getChannelId());
                    bundle.putString("programId", mRadioTelevisionBean4.getProgramId());
                    bundle.putString("programCover", mRadioTelevisionBean4.getCoverImg());
                    bundle.putInt("RTFType", mRadioTelevisionBean4.getType());
                    bundle.putString("programName", mRadioTelevisionBean4.getChannelName());
                    bundle.putString("roomId", mRadioTelevisionBean4.getRoomId());
                    bundle.putInt("chatRoomType", mRadioTelevisionBean4.getChatRoomType());
                    bundle.putInt("chatType", mRadioTelevisionBean4.getChatType());
                    // RTFFrom carries CoreApplication's stored VodProgramBean, and the route
                    // follows the stored bean's type.
                    bundle.putParcelable("RTFFrom", CoreApplication.instance().getVodProgramBean());
                    navigate(AppConfig.resolveVodDetailRoute(mRadioTelevisionBean4.getType()), bundle);
                }
                break;
            case 26:
            case 27:
                RadioTelevisionBean mRadioTelevisionBean1 = articleBean.getRadioTelevisionBean();
                if (mRadioTelevisionBean1 != null) {
                    // 26 becomes RTF type 1 and 27 becomes 2, written back to the item's bean, and
                    // resolveVodDetailRoute then picks the route from that type.
                    mRadioTelevisionBean1.setType(contentType == 26 ? 1 : 2);
                    CoreApplication.instance().removeMsg();
                    VodProgramBean vodProgramBean1 = new VodProgramBean();
                    vodProgramBean1.setCoverImg(mRadioTelevisionBean1.getCoverImg());
                    vodProgramBean1.setPath(mRadioTelevisionBean1.getPath());
                    vodProgramBean1.setTitle(mRadioTelevisionBean1.getTitle());
                    vodProgramBean1.setSummary(mRadioTelevisionBean1.getSummary());
                    vodProgramBean1.setId(mRadioTelevisionBean1.getId());
                    vodProgramBean1.setShareUrl(mRadioTelevisionBean1.getShareUrl());
                    vodProgramBean1.setType(mRadioTelevisionBean1.getType());

                    bundle = new Bundle();
                    bundle.putString("channelId", mRadioTelevisionBean1.getChannelId());
                    bundle.putString("programId", mRadioTelevisionBean1.getProgramId());
                    bundle.putString("PID", mRadioTelevisionBean1.getId());
                    bundle.putString("vodId", mRadioTelevisionBean1.getVodId());
                    bundle.putString("programCover", mRadioTelevisionBean1.getCoverImg());
                    bundle.putInt("RTFType", mRadioTelevisionBean1.getType());
                    bundle.putString("programName", mRadioTelevisionBean1.getChannelName());
                    bundle.putParcelable("RTFFrom", vodProgramBean1);
                    bundle.putString("roomId", mRadioTelevisionBean1.getRoomId());
                    bundle.putInt("chatRoomType", mRadioTelevisionBean1.getChatRoomType());
                    bundle.putInt("chatType", mRadioTelevisionBean1.getChatType());
                    navigate(AppConfig.resolveVodDetailRoute(mRadioTelevisionBean1.getType()), bundle);
                }
                break;
            case 22:
            case 23:
                RTFLiveBean rtfLiveBean = new RTFLiveBean();
                RadioTelevisionBean mRadioTelevisionBean = articleBean.getRadioTelevisionBean();
                if (mRadioTelevisionBean != null) {
                    // 22 becomes type 1 and 23 type 2; type 2 with radio channel style 1 opens as
                    // an "rft" channel, as in openAppLink.
                    mRadioTelevisionBean.setType(contentType == 22 ? 1 : 2);
                    if (AppThemeInstance.getInstance().getRadioChannelStyle() == 1 && mRadioTelevisionBean.getType() == 2) {
                        ChannelBean channelBean = new ChannelBean();
                        channelBean.setId(articleBean.getId());
                        channelBean.setRftType(4);
                        channelBean.setChannelType(1);
                        channelBean.setSourceType("rft");
                        openChannel(context, channelBean);
                    } else {
                        rtfLiveBean.setId(articleBean.getId());
                        rtfLiveBean.setShareUrl(mRadioTelevisionBean.getShareUrl());
                        rtfLiveBean.setChannelName(mRadioTelevisionBean.getChannelName());
                        rtfLiveBean.setType(mRadioTelevisionBean.getType());
                        rtfLiveBean.setCoverImg(mRadioTelevisionBean.getCoverImg());
                        rtfLiveBean.setUrl(mRadioTelevisionBean.getUrl());
                        bundle1 = new Bundle();
                        // Without a stream URL the without-live screen gets full program data;
                        // with one, the live detail screen gets the RTFLiveBean.
                        if (TextUtils.isEmpty(mRadioTelevisionBean.getUrl())) {
                            bundle1.putString("channelId", articleBean.getId());
                            bundle1.putString("programId", mRadioTelevisionBean.getId());
                            bundle1.putString("programCover", mRadioTelevisionBean.getCoverImg());
                            bundle1.putInt("RTFType", mRadioTelevisionBean.getType());
                            bundle1.putString("programName", mRadioTelevisionBean.getChannelName());
                            bundle1.putParcelable("rftBean", rtfLiveBean);
                            bundle1.putString("roomId", mRadioTelevisionBean.getRoomId());
                            bundle1.putInt("chatRoomType", mRadioTelevisionBean.getChatRoomType());
                            bundle1.putInt("chatType", mRadioTelevisionBean.getChatType());
                            navigate("/rft/RftWithOutLiveActivity", bundle1);
                        } else {
                            bundle1.putInt("RTFType", mRadioTelevisionBean.getType());
                            bundle1.putParcelable("RTFLiveBean", rtfLiveBean);
                            bundle1.putString("roomId", mRadioTelevisionBean.getRoomId());
                            bundle1.putInt("chatRoomType", mRadioTelevisionBean.getChatRoomType());
                            bundle1.putInt("chatType", mRadioTelevisionBean.getChatType());
                            navigate("/rft/RftLiveDetailActivity", bundle1);
                        }
                    }
                }
                break;
            case 24:
            case 25:
                TelevisionRadioProgramBean tvRadioProgramBean = articleBean.getTvRadioProgramBean();
                RTFLiveBean rtfLiveBean2 = new RTFLiveBean();
                // 24 becomes type 1 and 25 type 2; the program's channel id becomes the live bean
                // id and its live URL decides between the two screens.
                tvRadioProgramBean.setType(contentType == 24 ? 1 : 2);
                rtfLiveBean2.setId(tvRadioProgramBean.getChannelId());
                rtfLiveBean2.setShareUrl(tvRadioProgramBean.getShareUrl());
                rtfLiveBean2.setChannelName(tvRadioProgramBean.getProgramName());
                rtfLiveBean2.setType(tvRadioProgramBean.getType());
                rtfLiveBean2.setCoverImg(tvRadioProgramBean.getCover_s());
                rtfLiveBean2.setUrl(tvRadioProgramBean.getChannelLiveUrl());
                if (TextUtils.isEmpty(tvRadioProgramBean.getChannelLiveUrl())) {
                    bundle1 = new Bundle();
                    bundle1.putString("channelId", tvRadioProgramBean.getChannelId());
                    bundle1.putString("programId", tvRadioProgramBean.getId());
                    bundle1.putString("programCover", tvRadioProgramBean.getCover_s());
                    bundle1.putInt("RTFType", tvRadioProgramBean.getType());
                    bundle1.putString("programName", tvRadioProgramBean.getProgramName());
                    bundle1.putParcelable("rftBean", rtfLiveBean2);
                    bundle1.putString("roomId", tvRadioProgramBean.getRoomId());
                    bundle1.putInt("chatRoomType", tvRadioProgramBean.getChatRoomType());
                    bundle1.putInt("chatType", tvRadioProgramBean.getChatType());
                    navigate("/rft/RftWithOutLiveActivity", bundle1);
                } else {
                    bundle1 = new Bundle();
                    bundle1.putInt("RTFType", tvRadioProgramBean.getType());
                    bundle1.putParcelable("RTFLiveBean", rtfLiveBean2);
                    bundle1.putString("roomId", tvRadioProgramBean.getRoomId());
                    bundle1.putInt("chatRoomType", tvRadioProgramBean.getChatRoomType());
                    bundle1.putInt("chatType", tvRadioProgramBean.getChatType());
                    navigate("/rft/RftLiveDetailActivity", bundle1);
                }

                break;
            case 21:
                ServiceBean serviceBean1 = articleBean.getServiceBean();
                // Services skip the tracking above and are handled, tracked and login-gated in
                // handleService.
                handleService(context, serviceBean1);
                break;
        }
    }

    /**
     * Handles a service tap: records it in the recent-services table when that feature is on,
     * tracks the click and reports integral action 2, and only then checks login. Login state 1
     * needs a valid login, 2 also needs a complete profile (otherwise the bind-phone screen
     * opens), and any other value opens directly.
     */
    public static void handleService(Context context, ServiceBean serviceBean) {
        if (AppConfig.isRecentServiceEnabled()) {
            // The recent-service row is keyed by service id and written through the DAO that
            // getPostPraiseDao returns.
            AppDataBase.getInstance(context).getPostPraiseDao().insert(new RecentlyUsedServiceData(serviceBean.getId(), serviceBean));
        }
        EventTracker.getInstance().trackServiceClick(serviceBean.getId(), serviceBean.getServicename());
        IntegralManager.reportAction(2, serviceBean.getId());
        if (1 == serviceBean.getLoginState()) {
            if (!UserManager.getInstance().isIdValid()) {
                promptLogin(context);
                return;
            }
            openServiceItem(context, serviceBean);
        } else if (2 == serviceBean.getLoginState()) {
            if (!UserManager.getInstance().isIdValid()) {
                promptLogin(context);
                return;
            }
            if (!UserManager.getInstance().isProfileComplete()) {
                RouterManager.getInstance().build("/me/bindPhone").navigation();
                return;
            }
            openServiceItem(context, serviceBean);
        } else {
            openServiceItem(context, serviceBean);
        }
    }

    /**
     * Opens the main screen at the given tab indices with a fade-out exit transition; the keys
     * must match what the main screen reads.
     */
    public static final void openMainTab(Context context, int firstNavigation, int secondNavigation, int thirdNavigation) {
        Bundle bundle = new Bundle();
        bundle.putInt("first_navigation_position", firstNavigation);
        bundle.putInt("second_navigation", secondNavigation);
        bundle.putInt("third_navigation", thirdNavigation);
        RouterManager.getInstance()
                .build("/main/main")
                .with(bundle)
                .withTransition(0, R.anim.fade_out)
                .navigation(context);
    }

    public static final void openMainTab(Context context, int firstNavigation) {
        // The second tab index defaults to 0.
        openMainTab(context, firstNavigation, 0);
    }

    public static final void openMainTab(Context context, int firstNavigation, int secondNavigation) {
        Bundle bundle = new Bundle();
        bundle.putInt("first_navigation_position", firstNavigation);
        bundle.putInt("second_navigation", secondNavigation);
        // The third index is not put in the bundle, so the main screen uses whatever default it
        // has.
        RouterManager.getInstance()
                .build("/main/main")
                .with(bundle)
                .withTransition(0, R.anim.fade_out)
                .navigation(context);
    }

    /**
     * Wraps one tool type in a list for openMainTabs.
     */
    public static final void openMainTab(Context context, AppTheme.ToolType topMenu) {
        ArrayList<AppTheme.ToolType> types = new ArrayList<>();
        types.add(topMenu);
        openMainTabs(context, types);
    }

    public static final void openMainTabs(Context context, AppTheme.ToolType... topMenu) {
        // Copies the varargs into a mutable list.
        ArrayList<AppTheme.ToolType> types = new ArrayList<>(Arrays.asList(topMenu));
        openMainTabs(context, types);
    }

    /**
     * Scans the configured footer tabs in order and opens the main screen at the first one whose
     * tool type was requested. For example, requesting serve with footers [home, news, serve]
     * opens index 2 and nothing else.
     */
    public static final void openMainTabs(Context context, ArrayList<AppTheme.ToolType> topMenuList) {
        List<FootListBean> topBottomList = AppThemeInstance.getInstance().getAppTheme().getFootList();
        boolean openOtherActivity = false;
        if (topBottomList != null && !topBottomList.isEmpty()) {
            for (int i = 0; i < topBottomList.size(); i++) {
                FootListBean item = topBottomList.get(i);
                // Enum.valueOf throws IllegalArgumentException for a footer tool type string that
                // is not an AppTheme.ToolType constant.
                if (topMenuList.contains(AppTheme.ToolType.valueOf(item.getToolType()))) {
                    openOtherActivity = AppTheme.ToolType.valueOf(item.getToolType()) == AppTheme.ToolType.serve;
                    Bundle bundle = new Bundle();
                    bundle.putInt("first_navigation_position", i);
                    RouterManager.getInstance()
                            .build("/main/main")
                            .with(bundle)
                            .withTransition(0, R.anim.fade_out)
                            .navigation(context);
                    break;
                }
            }
        }
        // If serve was requested but the matched footer was another tab, or no footer is serve,
        // ServiceActivity opens as well, with its own open animation. Requesting [news, serve]
        // with news at index 1 opens both screens.
        if (topMenuList.contains(AppTheme.ToolType.serve) && !openOtherActivity) {
            RouterManager.getInstance()
                    .build("/main/activity/ServiceActivity")
                    .withBoolean("isAnimation", true)
                    .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                    .navigation(context);
        }
    }

    public static final void openServeTab(Context context) {
        // Shortcut for opening the serve tab.
        openMainTab(context, AppTheme.ToolType.serve);
    }

    /**
     * A logged-in user gets the fixed invite page as a type-18 web screen without an HTML title
     * fetch; anyone else only gets the login prompt, with no retry after login.
     */
    public static void openInvite(Context context) {
        if (UserManager.getInstance().isIdValid()) {
            RouterManager.getInstance()
                    .build("/main/url")
                    .withParcelable("web_bean", new WebBean(18, "邀请好友", "https://invite.example/h5/InvitePage/index.html#/"))
                    .withBoolean("getHtmlTitle", false)
                    .navigation();
        } else {
            promptLogin(context);
        }
    }

    /**
     * Defaults: web type 4, fetch the HTML title, and try native URL dispatch first.
     */
    public static void openWebUrl(Context context, String url, PageInfoBean pageInfo) {
        openWebUrl(context, 4, url, pageInfo, true, true);
    }

    /**
     * Keeps URL parsing on but lets the caller choose the web type and whether the HTML title is
     * fetched.
     */
    public static void openUrl(Context context, int type, String url, PageInfoBean pageInfo, boolean getHtmlTitle) {
        openWebUrl(context, type, url, pageInfo, getHtmlTitle, true);
    }

    /**
     * Opens a URL with no page info, so the web screen's title starts empty.
     */
    public static void openUrl(Context context, String url) {
        openWebUrl(context, url, null);
    }

    public static void openUrl(Context context, int type, String url) {
        openWebUrl(context, type, url, null, true, true);
    }

    /**
     * Opens a URL in the web screen. An empty URL is ignored. A URL containing "login=1" needs a
     * logged-in user first. When checkParse is true, ParseUrl may handle the URL natively and end
     * the call. The title comes from pageInfo, or is empty when there is none.
     */
    public static void openWebUrl(Context context, int type, String url, PageInfoBean pageInfo, boolean getHtmlTitle, boolean checkParse) {

        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 判断是否需要登录
        if (url.contains("login=1")) {
            if (!UserManager.getInstance().isIdValid()) {
                // After a successful login the URL is opened again as type 4 with HTML title and
                // checkParse false, so the caller's type and title setting do not carry over and
                // native dispatch is skipped on the retry.
                requireLogin(context, () -> {
                    openWebUrl(context, 4, url, pageInfo, true, false);
                    return null;
                });
                return;
            }
        }
        if (checkParse) {
            // A true result means ParseUrl handled the URL itself, so no web screen opens.
            if (ParseUrl.Companion.dispatchUrl(context, url, pageInfo)) {
                return;
            }
        }
        // The app setting overrides the caller's getHtmlTitle request.
        if (AppConfig.isHtmlTitleDisabled()) {
            getHtmlTitle = false;
        }
        RouterManager.getInstance().build("/main/url")
                .withParcelable("web_bean", new WebBean(type, pageInfo == null ? "" : pageInfo.getTitle(), url))
                .withBoolean("getHtmlTitle", getHtmlTitle)
                .withParcelable("page_info", pageInfo)
                .navigation();
    }

    /**
     * Opens the points page. Logged-in users get the native screen when custom search or native
     * integral is on; otherwise hot search opens a web URL, a complete profile opens the
     * configured page, and an incomplete one goes to bind phone first. A logged-out user is sent
     * to login. Both detours call openIntegral again afterwards, so the state is checked again
     * from the top.
     */
    public static void openIntegral(Context context) {
        if (UserManager.getInstance().isIdValid()) {
            if (AppConfig.useCustomSearch() || AppConfig.useNativeIntegral()) {
                navigate("/me/activity/IntegralDetailActivity");
            } else {
                if (AppConfig.useHotSearch()) {
                    // hideTopView=1 is appended to the base URL from ApiConstants.
                    openWebUrl(context, ApiConstants.INSTANCE.getUrl() + "?hideTopView=1", new PageInfoBean("我的积分"));
                } else {
                    if (UserManager.getInstance().isProfileComplete()) {
                        openWebUrl(context, "MediaConvergenceXinhua-YWJF", new PageInfoBean("我的积分"));
                    } else {
                        // buildPostcard completes the route so getDestination gives the bind-phone
                        // class. context must be a BaseActivityKt, and Ghost runs the callback
                        // when that screen returns.
                        Intent intent = new Intent((BaseActivityKt) context, buildPostcard("/me/bindPhone").getDestination());
                        Ghost.INSTANCE.launch((BaseActivityKt) context, intent, data -> {
                            openIntegral(context);
                            return null;
                        });
                    }
                }
            }
        } else {
            requireLogin(context, () -> {
                openIntegral(context);
                return null;
            });
        }
    }

    /**
     * Opens media attached to a live report: type 2 sends the first image and the video path to
     * the photo screen, type 3 sends one, two or four images by imgType, and types 4 to 6 play the
     * video. Other report types do nothing.
     */
    public static void openLiveReport(LiveReportBean liveReportBean) {
        if (ClickUtils.isQuickClick()) return;
        int reportType = liveReportBean.getReportType();
        ArrayList<String> imageList = new ArrayList<>();
        switch (reportType) {
            case 2:
                imageList.add(liveReportBean.getReportImg1_s());
                RouterManager.getInstance().build("/news/photoDetail").withString("videoUrl", liveReportBean.getVideoPath())
                        .withString("picString", joinWithComma(imageList)).navigation();
                break;
            case 3:
                // A null or empty imgType matches none of the codes and adds no image.
                if ("1".equals(liveReportBean.getImgType())) {
                    imageList.add(liveReportBean.getReportImg1_s());
                } else if ("5".equals(liveReportBean.getImgType())) {
                    imageList.add(liveReportBean.getReportImg1_s());
                    imageList.add(liveReportBean.getReportImg2_s());
                } else if ("6".equals(liveReportBean.getImgType())) {
                    imageList.add(liveReportBean.getReportImg1_s());
                    imageList.add(liveReportBean.getReportImg2_s());
                    imageList.add(liveReportBean.getReportImg3_s());
                    imageList.add(liveReportBean.getReportImg4_s());
                }
                // With no matching imgType the photo screen still opens, with an empty picString.
                RouterManager.getInstance().build("/news/photoDetail").withString("picString", joinWithComma(imageList)).navigation();
                break;
            case 4:
            case 5:
            case 6:
                RouterManager.getInstance().build("/news/videoSingleDetail").withString("videoUrl", liveReportBean.getVideoPath())
                        .withString("videoImg", liveReportBean.getVideoCover_s()).navigation();
                break;
        }
    }

    /**
     * Joins with commas and no trailing comma: ["a", "b"] builds "a,b," and the last character is
     * cut, giving "a,b". An empty list returns "", and a null entry becomes the text "null"
     * through string concatenation.
     */
    public static String joinWithComma(List<String> stringList) {
        String string = "";
        for (String str : stringList) {
            string += str + ",";
        }
        if (string.isEmpty()) {
            return string;
        }
        return string.substring(0, string.length() - 1);
    }

    /**
     * Opens a live-news item as a web page whose page info carries content type 53. A null bean is
     * ignored, but an empty share URL still records the click tracking after openWebUrl has
     * returned without opening anything.
     */
    public static void openLiveNews(Context context, LiveNewBean liveNewBean) {
        if (liveNewBean == null) {
            return;
        }
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.setContentId(liveNewBean.getId());
        pageInfoBean.setTitle(liveNewBean.getTitle());
        pageInfoBean.setUrl(liveNewBean.getShareUrl());
        pageInfoBean.setPubTime(liveNewBean.getPublishTime());
        pageInfoBean.setChannelId(liveNewBean.getChannelId());
        pageInfoBean.setChannelName(liveNewBean.getChannelName());
        pageInfoBean.setContentType(53);
        openWebUrl(context, liveNewBean.getShareUrl(), pageInfoBean);
        EventTracker.getInstance().trackNewsListClick(liveNewBean.getId(), liveNewBean.getTitle(), liveNewBean.getChannelId(), liveNewBean.getChannelName());
    }

    /**
     * Destroys the floating window only for the thirteen listed content types. Any other type,
     * such as 1 or 4, leaves it showing.
     */
    public static void stopPlayerForType(int type) {
        if (type == 5 || type == 7 || type == 13 || type == 15 || type == 17 || type == 22 || type == 23
                || type == 26 || type == 27 || type == 1002 || type == 1001 || type == 1003 || type == 1000) {
            FloatWindow.destroy();
        }
    }

    /**
     * Opens the login screen with no extras and no screen to close.
     */
    public static void promptLogin(Context context) {
        promptLogin(context, null);
    }

    /**
     * Returns true only for a logged-in user with a complete profile. Otherwise it opens bind
     * phone or the login screen as a side effect and returns false.
     */
    public static boolean isLoggedInAndBound() {
        if (UserManager.getInstance().isIdValid()) {
            if (!UserManager.getInstance().isProfileComplete()) {
                openBindPhone();
                return false;
            }
            return true;
        }
        promptLogin(AppContextHolder.getContext());
        return false;
    }

    /**
     * Opens the login screen with the given extras; the current screen is not closed.
     */
    public static void promptLogin(Context context, Bundle bundle) {
        loginThenNavigate(context, bundle, null);
    }

    /**
     * Returns true when the user is not logged in, after showing the login prompt, so callers
     * continue only on false.
     */
    public static boolean needLogin() {
        if (!UserManager.getInstance().isIdValid()) {
            promptLogin(AppContextHolder.getContext());
            return true;
        }
        return false;
    }

    /**
     * Opens the phone-login screen unless basic-function mode is on. With an activity, that
     * activity finishes once the login screen has arrived; the navigation itself starts from
     * context.
     */
    public static void loginThenNavigate(Context context, Bundle bundle, final Activity activity) {
        if (AppConfigHelper.isFirstBasicFunctionOpened(context)) {
            return;
        }
        Postcard postcard = getLoginPostcard(bundle);
        if (activity == null) {
            postcard.navigation();
        } else {
            postcard.navigation(context, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    activity.finish();
                }
            });
        }
    }

    /**
     * A null or empty destination returns null without routing; otherwise the router's result is
     * cast to a fragment.
     */
    public static Fragment getFragment(String destination) {
        if (TextUtils.isEmpty(destination)) {
            return null;
        }
        return (Fragment) RouterManager.getInstance()
                .build(destination)
                .navigation();
    }

    /**
     * The bundle is attached to the postcard as extras; unlike the one-argument form this one has
     * no empty-destination check.
     */
    public static Fragment getFragment(String destination, Bundle bundle) {
        return (Fragment) RouterManager.getInstance()
                .build(destination)
                .with(bundle)
                .navigation();
    }

    /**
     * Needs a valid login and a complete profile: a logged-in user with an incomplete profile goes
     * to bind phone, and a logged-out user gets the login prompt. An empty destination does
     * nothing.
     */
    public static void navigateIfLoggedIn(String destination) {
        if (!TextUtils.isEmpty(destination)) {
            if (UserManager.getInstance().isIdValid()) {
                if (UserManager.getInstance().isProfileComplete()) {
                    navigate(destination);
                } else {
                    openBindPhone();
                }
            } else {
                promptLogin(AppContextHolder.getContext());
            }
        }
    }

    /**
     * Checks login only, with no profile requirement.
     */
    public static void navigateIfLoggedIn2(String destination) {
        if (!TextUtils.isEmpty(destination)) {
            if (UserManager.getInstance().isIdValid()) {
                navigate(destination);
            } else {
                promptLogin(AppContextHolder.getContext());
            }
        }
    }

    /**
     * Checks login only and passes the bundle on.
     */
    public static void navigateIfLoggedIn(String destination, Bundle bundle) {
        if (!TextUtils.isEmpty(destination)) {
            if (UserManager.getInstance().isIdValid()) {
                navigate(destination, bundle);
            } else {
                promptLogin(AppContextHolder.getContext());
            }
        }
    }

    /**
     * Navigates from the given activity's context, and prompts login from that same activity.
     */
    public static void navigateIfLoggedIn(String destination, Activity activity) {
        if (!TextUtils.isEmpty(destination)) {
            if (UserManager.getInstance().isIdValid()) {
                RouterManager.getInstance().build(destination)
                        .navigation(activity);
            } else {
                promptLogin(activity);
            }
        }
    }

    /**
     * Same as the activity form, with extras.
     */
    public static void navigateIfLoggedIn(String destination, Activity activity, Bundle bundle) {
        if (!TextUtils.isEmpty(destination)) {
            if (UserManager.getInstance().isIdValid()) {
                RouterManager.getInstance().build(destination)
                        .with(bundle)
                        .navigation(activity);
            } else {
                promptLogin(activity);
            }
        }
    }

    public static Postcard getLoginPostcard() {
        return getLoginPostcard(null);
    }

    /**
     * The login route is the phone-login screen; buildPostcard resolves it at once.
     */
    public static Postcard getLoginPostcard(Bundle bundle) {
        return buildPostcard("/me/loginByPhone", bundle);
    }

    public static Postcard buildPostcard(String destination) {
        return buildPostcard(destination, null);
    }

    /**
     * LogisticsCenter.completion fills in the route metadata, including the destination class,
     * from the router's registry. Unlike buildGreenPostcard, an exception from completion reaches
     * the caller.
     */
    public static Postcard buildPostcard(String destination, Bundle bundle) {
        Postcard postcard = RouterManager.getInstance().build(destination).with(bundle);
        LogisticsCenter.completion(postcard);
        return postcard;
    }

    public static Postcard buildGreenPostcard(String destination, Bundle bundle) {
        if (destination == null) {
            return null;
        }
        // greenChannel makes navigation skip the router's interceptors.
        Postcard postcard = RouterManager.getInstance().build(destination).with(bundle).greenChannel();
        try {
            // A completion failure is printed and the postcard is still returned, so callers can
            // get a postcard whose destination was never resolved.
            LogisticsCenter.completion(postcard);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postcard;
    }

    /**
     * O2oNavigator gets the first chance at the URL; if it does not handle it, the URL opens as a
     * type-4 web page and the callback receives the router's navigation events.
     */
    public static void openUrlWithCallback(Context context, String url, NavCallback callback) {
        if (O2oNavigator.handleUrlWithCallback(context, url, callback)) return;

        RouterManager.getInstance()
                .build("/main/url")
                .withParcelable("web_bean", new WebBean(4, "", url))
                .withBoolean("getHtmlTitle", true)
                .navigation(context, callback);
    }

    public static Postcard postcardFor(String destination) {
        // A postcard for destination, resolved through the green channel and with no extras.
        return AppNavigator.buildGreenPostcard(destination, null);
    }

    public static Class<?> getDestinationClass(String destination) {
        if (destination == null) {
            return null;
        }
        // Postcard extends RouteMeta, so the completed postcard is read directly as route
        // metadata.
        RouteMeta routeMeta = postcardFor(destination);
        if (routeMeta != null) {
            return routeMeta.getDestination();
        }
        return null;
    }

    /**
     * Login with no-op cancel and error handlers; each lambda returns null where Kotlin expects
     * Unit.
     */
    public static void requireLogin(Context context, Function0<Unit> success) {
        requireLogin(context, success, () -> null, () -> null);
    }

    /**
     * Returns null where the Kotlin Function0 callbacks used by openOneLogin expect Unit.
     */
    public static kotlin.Unit emptyCallback() {
        return null;
    }

    public static kotlin.Unit emptyCallback2() {
        return null;
    }

    public static void requireLogin(
            Context context,
            Function0<Unit> success,
            Function0<Unit> cancel,
            Function0<Unit> error
    ) {
        // Forwards with no extras for the login screen.
        requireLogin(context, success, cancel, error, null);
    }

    public static void requireLogin(
            Context context,
            Function0<Unit> success,
            Function0<Unit> cancel,
            Function0<Unit> error,
            Bundle bundle
    ) {
        // In basic-function mode the login flow does not start, so none of the success, cancel or
        // error callbacks run.
        if (AppConfigHelper.isFirstBasicFunctionOpened(context)) {
            return;
        }
        // The Kotlin login helper receives all three callbacks and the optional extras.
        GoLoginKt.goLoginContext(context, success, cancel, error, bundle);
    }

    /**
     * Null-safe finish that returns Unit, for use as a Kotlin callback, as openOneLogin does.
     */
    public static kotlin.Unit finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        return null;
    }

    /**
     * Behaves the same as finishActivity.
     */
    public static kotlin.Unit finishActivity2(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        return null;
    }
}
