/*
 * Loads channel lists, article details and per-id praise data through NewsApi, and maps news items
 * to the short label shown on list cards. The three fetch methods share one shape. Each request
 * runs on the io scheduler, its result comes back on the main thread, and LifecycleBinder binds
 * the stream to the given fragment. Listeners are null-checked before each call. getContentLabel
 * relies on getLiveStateLabel for both live content types.
 */
package com.dravator.basic.core.utils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.params.IdsParam;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import app.api.NewsApi;
import app.channel.DateUtil;
import app.channel.LifecycleBinder;
import app.channel.ResponseParser;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class NewsRequestUtils {
    /**
     * Builds the list JSON path for the channel from channelId and converts the raw reply with
     * ResponseParser.parseNewsContent. Nothing is sent until a caller subscribes.
     */
    public static Observable<NewsContentResult> fetchChannelList(String channelId) {
        return RetrofitManager.getInstance().createService(NewsApi.class)
                .fetchBaseUrlNav(String.format("https://cdn.portal.example/json/channel/%s/list.json", channelId))
                .map(ResponseParser::parseNewsContent);
    }

    /**
     * Picks a label from the content type, then lets the list pattern suppress it. Null means no
     * label, which is also the result for any type not listed. Example: type 4 with pattern 3 gets
     * the video label, while pattern 1, 2 or 10 gives null.
     */
    public static String getContentLabel(NewsItemBean item) {
        int contentType = item.getContentType();
        int mListpattern = item.getMListpattern();
        String contentLabel = null;
        if (contentType == 2) {
            contentLabel = "图集";
        } else if (contentType == 4 || contentType == 14) {
            contentLabel = mListpattern == 10 || mListpattern == 2 || mListpattern == 1 ? null : "视频";
        } else if (contentType == 5 || contentType == 15) {
            contentLabel = mListpattern == 10 || mListpattern == 2 || mListpattern == 1 ? null : "音频";
        } else if (contentType == 6) {
            // Type 6 works the other way round: a label appears only for patterns 1, 3 and 4.
            if (mListpattern == 1 || mListpattern == 3 || mListpattern == 4) {
                contentLabel = "专题";
            }
        } else if (contentType == 53) {
            // Types 53 and 7 read their state from different beans,
            // getNewLiveBean().getLiveState() and getLiveBean().getState(), but map it through the
            // same getLiveStateLabel. Both are hidden for patterns 2, 5, 6 and 10.
            if (mListpattern != 10 && mListpattern != 2 && mListpattern != 5 && mListpattern != 6) {
                LiveNewBean liveBean = item.getNewLiveBean();
                // Without live info the generic live label is shown
                contentLabel = liveBean != null ? getLiveStateLabel(liveBean.getLiveState()) : "直播";
            }
        } else if (contentType == 7) {
            if (mListpattern != 10 && mListpattern != 2 && mListpattern != 5 && mListpattern != 6) {
                NewsLiveBean liveBean = item.getLiveBean();
                contentLabel = liveBean != null ? getLiveStateLabel(liveBean.getState()) : "直播";
            }
        } else if (contentType == 8) {
            // Types 8, 9 and 10 are hidden only for patterns 2 and 10.
            if (mListpattern != 10 && mListpattern != 2) {
                contentLabel = "投票";
            }
        } else if (contentType == 9) {
            if (mListpattern != 10 && mListpattern != 2) {
                contentLabel = "报名";
            }
        } else if (contentType == 10) {
            if (mListpattern != 10 && mListpattern != 2) {
                contentLabel = "问卷";
            }
        }
        return contentLabel;
    }

    /**
     * Delivers the channel list for menuId to the listener. On any error it prints the stack trace
     * and delivers an empty NewsContentResult, so the listener also hears about failures.
     */
    public static void fetchContent(BaseNewsListFragment fragment, String menuId, Function1<NewsContentResult, Unit> listener) {
        fetchChannelList(menuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(null, fragment))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        if (null != listener) {
                            listener.invoke(newsContentResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != listener) {
                            listener.invoke(new NewsContentResult());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The detail path joins the item's creation time, formatted as yyyy/MM/dd segments, with its
     * id, so the item needs an article bean. Errors are swallowed, and the listener is not called
     * at all on failure.
     */
    public static void fetchArticleDetail(BaseNewsListFragment fragment, NewsItemBean newsItemBean, Function1<NewsArticleBean, Void> listener) {
        String datePath = DateUtil.convertDate(newsItemBean.getArticleBean().getCreatetime(), "yyyy/MM/dd");
        RetrofitManager.getInstance().createService(NewsApi.class).fetchBaseUrlArticle(String.format("https://cdn.portal.example/json/content/%s/%s.detailjson", datePath, newsItemBean.getId()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleBinder.bindViewOrFragment(null, fragment))
                .subscribe(new Observer<NewsArticleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsArticleBean newsArticleBean) {
                        if (null != listener) {
                            listener.invoke(newsArticleBean);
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

    /**
     * Joins the ids in data with commas (ids 3 and 7 give "3,7") and requests the praise map for
     * them. An empty list still sends a request, with an empty ids string. Failures never reach
     * the listener.
     */
    public static void fetchNewsMapByIds(BaseNewsListFragment fragment, List<NewsItemBean> data, Function1<HashMap<String, String>, Void> listener) {
        StringBuilder sb = new StringBuilder();
        if (!data.isEmpty()) {
            for (NewsItemBean bean : data) {
                sb.append(bean.getId()).append(",");
            }
        }
        String ids = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : sb.toString();
        IdsParam param = new IdsParam(ids);
        RetrofitManager.getInstance().createService(NewsApi.class).getPraiseByUserNum(param.getMap())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleBinder.bindViewOrFragment(null, fragment))
                .subscribe(new Observer<HashMap<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HashMap<String, String> map) {
                        if (null != listener) {
                            listener.invoke(map);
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

    /**
     * States 1, 2 and 3 each map to their own label. Any other value, including 0, gets the
     * generic live label, the same label getContentLabel uses when no live bean is present.
     */
    public static String getLiveStateLabel(int state) {
        String liveStateLabel;
        switch (state) {
            case 1:
                liveStateLabel = "预告";
                break;
            case 2:
                liveStateLabel = "直播中";
                break;
            case 3:
                liveStateLabel = "回放";
                break;
            default:
                liveStateLabel = "直播";
                break;
        }
        return liveStateLabel;
    }
}
