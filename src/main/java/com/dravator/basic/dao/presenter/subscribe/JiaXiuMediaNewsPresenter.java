/*
 * Follows and unfollows a media account and loads its news pages by calling MediaApi through
 * RetrofitManager with RxJava directly, without the request(...) and handleSuccessReply route the
 * other presenters use. Each call builds a params object and sends its getMap() as the request
 * body. The call runs on the io scheduler, hands results to the main thread, and is tied to the
 * view's lifecycle through LifecycleBinder.bindView(mView). On a successful follow or unfollow,
 * the local DAO record for that mediaId is written or removed before the view is told. Both
 * news-list methods pass handleNewsList either the parsed list or null.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;

import app.api.MediaApi;
import app.channel.LifecycleBinder;
import app.channel.ResponseParser;

import org.greenrobot.eventbus.EventBus;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaNewsByCodeParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.JiaXiuMediaNewsWrapper;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 媒体号新闻列表页
 */
public class JiaXiuMediaNewsPresenter extends BasePresenter<JiaXiuMediaNewsWrapper.View>
        implements JiaXiuMediaNewsWrapper.Presenter {

    public JiaXiuMediaNewsPresenter(Context context, JiaXiuMediaNewsWrapper.View rootView) {
        super(context, rootView);
    }

    @Override
    public void requestAddSubscribe(final String mediaId) {
        // Declared final because the anonymous observer below reads params when the follow
        // succeeds.
        final FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(mediaId);
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // lets the observer touch the view. The compose(bindView) step ties the stream to the
        // view's lifecycle.
        RetrofitManager.getInstance().createService(MediaApi.class)
                .addSubscribeWrapper(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        // The view is only called for a non-null response whose isSuccess() is
                        // true. A failed response or an error produces no view callback and no
                        // local change.
                        if (commonResponse != null && commonResponse.isSuccess()) {
                            // Stores the followed mediaId locally, so that the delete(mediaId) in
                            // requestDelSubscribe can later remove the same key.
                            AppDataBase.getInstance(context).getRecentlyUsedServiceDao().insert(new MediaFollowData(mediaId));
                            // Announces the follow on the default EventBus with OPT_FOLLOW and 0
                            // as the second argument. Any registered subscriber gets it before the
                            // view is updated on the next line.
                            EventBus.getDefault().post(new AddIntegralEvent(params.mediaId, 0, AddIntegralEvent.OPT_FOLLOW));
                            mView.handleAddSubscribe(mediaId);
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

    @Override
    public void requestAttentionNewsList(String mediaId, int pageNum) {
        // Unlike requestMediaNewsByCode, this queries getAttentionListWrapper. The media id goes
        // in as the code, together with the requested page number.
        MediaNewsByCodeParam params = new MediaNewsByCodeParam();
        params.setCode(mediaId);
        params.pageNum = pageNum;
        // Because the first subscribeOn(io) sets the upstream thread,
        // ResponseParser::parseNewsContent runs on the io thread. Only the parsed
        // NewsContentResult crosses to the main thread.
        RetrofitManager.getInstance().createService(MediaApi.class)
                .getAttentionListWrapper(params.getMap())
                .subscribeOn(Schedulers.io())
                .map(ResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult result) {
                        // A null result or a non-success result both reach the view as
                        // handleNewsList(null). The view therefore has to treat null as "no page"
                        // rather than as an empty list.
                        if (result != null && result.isSuccess()) {
                            mView.handleNewsList(result.getList());
                        } else {
                            mView.handleNewsList(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors reach the view as handleError(false, "", 0,
                        // ""), with no tag or code to tell the failed request apart.
                        mView.handleError(false, "", 0, "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestDelSubscribe(final String mediaId) {
        // Not final, since the observer below only needs mediaId, not params.
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(mediaId);
        RetrofitManager.getInstance().createService(MediaApi.class)
                .deleteSubscribeWrapper(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        if (commonResponse != null && commonResponse.isSuccess()) {
                            // Removes the local follow record keyed by mediaId, mirroring the
                            // insert made in requestAddSubscribe.
                            AppDataBase.getInstance(context).getRecentlyUsedServiceDao().delete(mediaId);
                            mView.handleDelSubscribe(mediaId);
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

    @Override
    public void requestMediaNewsByCode(String mediaId, int pageNum) {
        // Builds the same param shape as requestAttentionNewsList but sends it to
        // searchByCodeWrapper. The result handling that follows is identical.
        MediaNewsByCodeParam params = new MediaNewsByCodeParam();
        params.setCode(mediaId);
        params.pageNum = pageNum;
        RetrofitManager.getInstance().createService(MediaApi.class)
                .searchByCodeWrapper(params.getMap())
                .subscribeOn(Schedulers.io())
                .map(ResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult result) {
                        if (result != null && result.isSuccess()) {
                            mView.handleNewsList(result.getList());
                        } else {
                            mView.handleNewsList(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleError(false, "", 0, "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Left empty. This presenter never calls request(...), and its list methods report failures to
     * the view themselves in onError.
     */
    @Override
    public void handleError(boolean _success, String logicTag, int code, String note) {

    }
}
