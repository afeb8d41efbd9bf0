/*
 * Static entry point for the statistics module that holds no state: each method passes its
 * arguments unchanged, in the same order, to a method on the StatBehaviorImpl singleton. The
 * facade names and the target names differ, for example setUserId goes to uploadFirstLoad and
 * onPageShow goes to openPage, so to trace a call you have to read its target line rather than
 * rely on the name.
 */
package app.statistic;

import android.app.Application;

import com.dravator.module_uar.bean.param.CustomEventParams;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.List;

/**
 * <p>统计模块入口点</p>
 */
public class StatisticsFacade {

    /**
     * Forwards the application, the site path and the app key; the facade does no validation of
     * its own, so any handling of null arguments is left to StatBehaviorImpl.
     */
    public static void init(Application app, String sitePath, String appkey) {
        StatBehaviorImpl.getInstance().init(app, sitePath, appkey);
    }

    public static void setUserId(String userId) {
        StatBehaviorImpl.getInstance().uploadFirstLoad(userId);
    }

    public static void trackEvent(String uid, String url, String channelTitle, int rrid) {
        StatBehaviorImpl.getInstance().createUser(uid, url, channelTitle, rrid);
    }

    public static void flush() {
        StatBehaviorImpl.getInstance().logout();
    }

    /**
     * ForegroundTracker also calls the same login target on its own after a background gap of more
     * than 30 seconds, so both paths reach it.
     */
    public static void onAppResume() {
        StatBehaviorImpl.getInstance().login();
    }

    public static void trackPageLocation(PageInfoBean pageInfoBean, double latitude, double longitude) {
        StatBehaviorImpl.getInstance().closePage(pageInfoBean, latitude, longitude);
    }

    public static void onPageStart(PageInfoBean pageInfoBean) {
        StatBehaviorImpl.getInstance().commentPage(pageInfoBean);
    }

    public static void onPageStateChanged(boolean isViewPagerItem, PageInfoBean pageInfoBean) {
        StatBehaviorImpl.getInstance().likePage(isViewPagerItem, pageInfoBean);
    }

    public static void onPageEnd(PageInfoBean pageInfoBean) {
        StatBehaviorImpl.getInstance().markPage(pageInfoBean);
    }

    public static void onPageShow(PageInfoBean pageInfoBean) {
        StatBehaviorImpl.getInstance().openPage(pageInfoBean);
    }

    /**
     * The argument order is kept: the current page comes first, then the page it was opened from.
     */
    public static void onPageSwitch(PageInfoBean currentPage, PageInfoBean parentPage) {
        StatBehaviorImpl.getInstance().openPageFrom(currentPage, parentPage);
    }

    public static void onPageHide(PageInfoBean pageInfoBean) {
        StatBehaviorImpl.getInstance().sharePage(pageInfoBean);
    }

    public static void trackCustomEvent(CustomEventParams eventParameters) {
        StatBehaviorImpl.getInstance().reportCustomEvent(eventParameters);
    }

    public static void trackInteraction(String type, int eventId, String channelTitle, List<String> keywords) {
        StatBehaviorImpl.getInstance().reportDisinterest(type, eventId, channelTitle, keywords);
    }

    public static void trackMediaAction(boolean isCancelActionOfFollowEvent, int rrid, String thirdId) {
        StatBehaviorImpl.getInstance().focusUser(isCancelActionOfFollowEvent, rrid, thirdId);
    }

    public static void trackAccountAction(boolean isCancelActionOfSubscriptionEvent, String requestId, String accountPagePath) {
        StatBehaviorImpl.getInstance().pushNews(isCancelActionOfSubscriptionEvent, requestId, accountPagePath);
    }

    public static void trackPageView(String keyword) {
        StatBehaviorImpl.getInstance().searchContent(keyword);
    }
}
