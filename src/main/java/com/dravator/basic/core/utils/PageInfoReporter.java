/*
 * Builds PageInfoBean records for the statistics layer and forwards page and interaction events to
 * StatisticsFacade. Each convert method copies fields from one content bean and returns an empty
 * bean for null input. Most report methods first pass the bean through fillDefaults, which resets
 * the parent id and sanitizes the title, then call a single facade method. reportExit does the
 * same work inline and can skip the report.
 */
package com.dravator.basic.core.utils;

import android.os.Handler;

import app.core.AppConstants;
import app.statistic.StatConfig;
import app.statistic.StatisticsFacade;
import app.user2.UserManager;
import app.util.StringUtils2;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

public class PageInfoReporter {

    public static PageInfoBean convertNewsArticle(NewsArticleBean article) {
        PageInfoBean bean = new PageInfoBean();
        if (article != null) {
            bean.setChannelId(article.getChannelId());
            bean.setContentId(article.getId());
            bean.setTitle(article.getTitle());
            bean.setUrl(article.getUrl());
            bean.setPubTime(article.getPublishTime());
            bean.setContentType(article.getContentType());
            bean.setParentId(AppConstants.defaultString);
        }
        return bean;
    }

    public static PageInfoBean convertPopData(PopDataBean data) {
        PageInfoBean bean = new PageInfoBean();
        if (data != null) {
            bean.setContentId(data.getContentId());
            bean.setTitle(data.getTitle());
            bean.setUrl(data.getOutUrl());
            // The start time is formatted with the given pattern, while the other converters pass
            // their publish time straight through.
            bean.setPubTime(DateUtils2.formatMillisWithPattern(data.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
            bean.setContentType(data.getContentType());
            bean.setParentId(AppConstants.defaultString);
        }
        return bean;
    }

    public static PageInfoBean convertMedia(MediaBean media) {
        PageInfoBean bean = new PageInfoBean();
        if (media != null) {
            bean.setContentId(media.getId());
            bean.setContentType(media.getContentType());
            bean.setTitle(media.getTitle());
            bean.setUrl(media.getUrl());
            bean.setPubTime(media.getPublishTime());
            // Only this converter fills the media id.
            bean.setMediaId(media.getMediaId());
            bean.setParentId(AppConstants.defaultString);
        }
        return bean;
    }

    public static PageInfoBean convertNewsTopic(NewsTopicBean topic) {
        PageInfoBean bean = new PageInfoBean();
        if (topic != null) {
            bean.setContentId(topic.getId());
            // Content type is fixed to 6 here instead of being read from the topic.
            bean.setContentType(6);
            bean.setTitle(topic.getTitle());
            bean.setUrl(topic.getUrl());
            bean.setPubTime(topic.getPublishTime());
            bean.setParentId(AppConstants.defaultString);
        }
        return bean;
    }

    public static void fillDefaults(PageInfoBean bean) {
        if (bean != null) {
            bean.setParentId(AppConstants.defaultString);
            // The title is re-read through getTitle() and sanitized before every report, so titles set
            // after conversion are cleaned as well.
            bean.setTitle(StringUtils2.sanitize(bean.getTitle()));
        }
    }

    /**
     * Hands the bean to onPageStart; reportClick below hands it to onPageHide and reportWithFlag
     * to onPageStateChanged with the finish flag.
     */
    public static void reportView(PageInfoBean bean) {
        fillDefaults(bean);
        StatisticsFacade.onPageStart(bean);
    }

    public static void reportWithFlag(boolean isFinish, PageInfoBean bean) {
        fillDefaults(bean);
        StatisticsFacade.onPageStateChanged(isFinish, bean);
    }

    public static void reportClick(PageInfoBean bean) {
        fillDefaults(bean);
        StatisticsFacade.onPageHide(bean);
    }

    public static void flushReports() {
        StatisticsFacade.flush();
    }

    public static void resetReports() {
        StatisticsFacade.onAppResume();
        // new Handler() binds to the calling thread's Looper, so resetReports has to run on a
        // thread that has one, such as the main thread; onDelayedReset then runs there 500 ms
        // after onAppResume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onDelayedReset();
            }
        }, 500L);
    }

    public static void onDelayedReset() {
    }

    public static void reportDuration(PageInfoBean bean, double progress, long duration) {
        fillDefaults(bean);
        // The duration argument is used as a start time in epoch millis: the elapsed seconds are
        // the absolute value of now minus duration, divided by 1000.0, so a start 90,000 ms ago
        // reports 90.0.
        StatisticsFacade.trackPageLocation(bean, progress, Math.abs(System.currentTimeMillis() - duration) / 1000.0);
    }

    public static void onReport(PageInfoBean bean) {
    }

    public static void reportExit(PageInfoBean bean) {
        if (bean != null) {
            bean.setParentId(AppConstants.defaultString);
            bean.setTitle(StringUtils2.sanitize(bean.getTitle()));
            // A bean with content type 0 is not reported. A null bean is passed on to onPageShow as is.
            if (bean.getContentType() == 0) {
                return;
            }
        }
        StatisticsFacade.onPageShow(bean);
    }

    /**
     * Only the source bean is normalized; the destination bean reaches onPageSwitch unchanged.
     */
    public static void reportTransition(PageInfoBean from, PageInfoBean to) {
        fillDefaults(from);
        StatisticsFacade.onPageSwitch(from, to);
    }

    public static void reportEvent(String eventName) {
        // Forwards the event name with a zero value and null for both remaining arguments.
        StatisticsFacade.trackInteraction(eventName, 0, null, null);
    }

    public static void reportStatus(boolean isActive, int progress, String eventName) {
        StatisticsFacade.trackMediaAction(isActive, progress, eventName);
    }

    public static void reportError(String eventName) {
        StatisticsFacade.trackPageView(eventName);
    }

    /**
     * Does nothing when UserManager has no user info; otherwise the user id is stored in
     * StatConfig before the user's details are tracked.
     */
    public static void reportLogin() {
        UserInfoBean user = UserManager.getInstance().getUserInfo();
        if (user != null) {
            StatConfig.setUserId(user.getId());
            StatisticsFacade.trackEvent(user.getId(), user.getUsername(), user.getPhone(), user.getSex());
        }
    }

    /**
     * Observer that ignores every callback, for subscriptions whose BaseResponse result is not
     * needed.
     */
    public static class EmptyObserver implements Observer<BaseResponse> {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(BaseResponse value) {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
