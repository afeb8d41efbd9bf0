/*
 * Fetches counters for a list of news items in one batch request and hands the result to a Kotlin
 * callback on the main thread. loadNewsProperties picks the pipeline by AppConfig.isAdvertShown().
 * One pipeline keys every item by its own id and calls getReadCountBatch. The other skips adverts,
 * keys topics by content id and calls getStatisticsCountBatch. Both build a comma-joined
 * "id_contentType" string on an io thread, emit an empty result without any request when that
 * string is empty, and turn errors into an empty result, so the callback also runs on failure.
 * VisitCountObserver updates a single item and broadcasts a ReadCountEvent.
 */
package com.dravator.basic.core.utils;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.api.NewsApi;
import app.channel.AppConfig;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class NewsPropertiesUtils {

    /**
     * Chooses the endpoint and key format by whether adverts are shown; both branches report
     * through the same callback.
     */
    public static void loadNewsProperties(List<NewsItemBean> dataList, Function1<NewsPropertiesResult, Unit> callback) {
        if (AppConfig.isAdvertShown()) {
            fetchNewsProperties(dataList, callback);
        } else {
            fetchNewsPropertiesExcludingAdverts(dataList, callback);
        }
    }

    /**
     * A null list is replaced with an empty one, which leads to an empty key string and an
     * immediate empty result with no network call.
     */
    public static void fetchNewsPropertiesExcludingAdverts(List<NewsItemBean> dataList, Function1<NewsPropertiesResult, Unit> callback) {
        if (null == dataList) {
            dataList = new ArrayList<>();
        }
        Observable.just(dataList).map(new Function<List<NewsItemBean>, NewsPropertiesParams>() {
            @Override
            public NewsPropertiesParams apply(List<NewsItemBean> newsItemBeans) throws Exception {
                // Builds "id_contentType" pairs separated by commas; topics use their content id
                StringBuilder contentIdsBuilder = new StringBuilder();
                for (NewsItemBean itemBean : newsItemBeans) {
                    // Adverts add no key, so a list holding only adverts also ends in the
                    // empty-result path.
                    if (!itemBean.isAdvert()) {
                        int contentType = itemBean.getContentType();
                        contentIdsBuilder.append(contentType == 6 ? itemBean.getContentId() : itemBean.getId()).append("_").append(contentType).append(",");
                        // A topic with cover style 1 and a non-empty cover list also adds one key
                        // per cover item, keyed by that item's own id. Example: a plain item with
                        // id 11 and type 1, plus a topic with content id 90 and one cover item
                        // with id 21 and type 1, gives "11_1,90_6,21_1".
                        if (contentType == 6) {
                            NewsTopicBean topicBean = itemBean.getTopicBean();
                            if (null != topicBean && null != topicBean.getCoverList() && !topicBean.getCoverList().isEmpty()
                                    && topicBean.getCoverStyle() == 1) {
                                for (NewsItemBean item : topicBean.getCoverList()) {
                                    contentIdsBuilder.append(item.getId()).append("_").append(item.getContentType()).append(",");
                                }
                            }
                        }
                    }
                }
                // Every key ends with a comma, so the last character is dropped; an empty builder
                // stays the empty string.
                String result = contentIdsBuilder.toString();
                if (contentIdsBuilder.length() > 0) {
                    result = contentIdsBuilder.substring(0, contentIdsBuilder.length() - 1);
                }
                NewsPropertiesParams params = new NewsPropertiesParams();
                params.setContentIds(result);
                return params;
            }
        }).flatMap(new Function<NewsPropertiesParams, ObservableSource<NewsPropertiesResult>>() {
            @Override
            public ObservableSource<NewsPropertiesResult> apply(NewsPropertiesParams params) throws Exception {
                // An empty key string leaves nothing to ask for, so an empty NewsPropertiesResult
                // is emitted in place of a request.
                if (TextUtils.isEmpty(params.getContentIds())) {
                    return Observable.just(new NewsPropertiesResult());
                }
                // This request runs on the io scheduler set below, and its result is observed on
                // the main thread, where the callback is invoked.
                return RetrofitManager.getInstance().createService(NewsApi.class).getStatisticsCountBatch(params.getMapNotNull());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsPropertiesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsPropertiesResult newsPropertiesResult) {
                        callback.invoke(newsPropertiesResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failure still invokes the callback, with an empty result, so callers
                        // handle failure the same way as an empty reply.
                        callback.invoke(new NewsPropertiesResult());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same pipeline as the one above, except that adverts are included, topics are keyed by their
     * own id rather than their content id, and the read-count batch endpoint is queried. Example:
     * a topic with id 5 and content id 90 gives "5_6" here and "90_6" above.
     */
    public static void fetchNewsProperties(List<NewsItemBean> dataList, Function1<NewsPropertiesResult, Unit> callback) {
        if (null == dataList) {
            dataList = new ArrayList<>();
        }
        Observable.just(dataList).map(new Function<List<NewsItemBean>, NewsPropertiesParams>() {
            @Override
            public NewsPropertiesParams apply(List<NewsItemBean> newsItemBeans) throws Exception {
                StringBuilder contentIdsBuilder = new StringBuilder();
                for (NewsItemBean itemBean : newsItemBeans) {
                    contentIdsBuilder.append(itemBean.getId()).append("_").append(itemBean.getContentType()).append(",");
                    if (itemBean.getContentType() == 6) {
                        NewsTopicBean topicBean = itemBean.getTopicBean();
                        if (null != topicBean && null != topicBean.getCoverList() && !topicBean.getCoverList().isEmpty()
                                && topicBean.getCoverStyle() == 1) {
                            for (NewsItemBean item : topicBean.getCoverList()) {
                                contentIdsBuilder.append(item.getId()).append("_").append(item.getContentType()).append(",");
                            }
                        }
                    }
                }
                String result = contentIdsBuilder.toString();
                if (contentIdsBuilder.length() > 0) {
                    result = contentIdsBuilder.substring(0, contentIdsBuilder.length() - 1);
                }
                NewsPropertiesParams params = new NewsPropertiesParams();
                params.setContentIds(result);
                return params;
            }
        }).flatMap(new Function<NewsPropertiesParams, ObservableSource<NewsPropertiesResult>>() {
            @Override
            public ObservableSource<NewsPropertiesResult> apply(NewsPropertiesParams params) throws Exception {
                if (TextUtils.isEmpty(params.getContentIds())) {
                    return Observable.just(new NewsPropertiesResult());
                }
                return RetrofitManager.getInstance().createService(NewsApi.class).getReadCountBatch(params.getMapNotNull());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsPropertiesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsPropertiesResult newsPropertiesResult) {
                        callback.invoke(newsPropertiesResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        callback.invoke(new NewsPropertiesResult());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Observer for a single-item counter request. It writes the returned visit count into the item
     * it was built with and posts a ReadCountEvent that carries that item on the default EventBus.
     * Errors only print a stack trace and leave the item unchanged.
     */
    public static class VisitCountObserver implements Observer<NewsPropertiesBean> {

        private final NewsItemBean newsItem;

        public VisitCountObserver(NewsItemBean newsItem) {
            this.newsItem = newsItem;
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(NewsPropertiesBean value) {
            // The item is changed in place before the event is posted, so subscribers that read
            // the event's item see the new count.
            newsItem.setVisitCount(value.getVisitCount());
            EventBus.getDefault().post(new ReadCountEvent(newsItem));
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onComplete() {

        }
    }

    public static void trackNewsRead(NewsItemBean newsItem) {

    }
}
