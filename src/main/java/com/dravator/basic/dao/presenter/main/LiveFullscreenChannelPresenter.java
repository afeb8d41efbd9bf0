/*
 * Loads live channel data for the fullscreen live screen in two ways: the full channel list and
 * the list for one channel. Each calls MainApi through RetrofitManager directly instead of through
 * BasePresenter's request path. Both calls do the network work on the IO scheduler, deliver on the
 * Android main thread and are tied to the view's lifecycle by LifecycleBinder.bindView. Each
 * reports to the view with either the result or null, so null is the view's failure signal; their
 * errors do not pass through handleError.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LiveFullscreenChannelWrapper;

import io.reactivex.disposables.Disposable;

import app.api.MainApi;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.channel.LifecycleBinder;

public class LiveFullscreenChannelPresenter extends BasePresenter<LiveFullscreenChannelWrapper.View> implements LiveFullscreenChannelWrapper.Presenter {

    public LiveFullscreenChannelPresenter(Context context, LiveFullscreenChannelWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isServerBlock, String tag, int code, String errorMsg) {
        mView.handleError(isServerBlock, tag, code, errorMsg);
    }

    @Override
    public void requestChannelList() {
        // The request carries only the common fields of a fresh BaseParam, so no channel filter is
        // sent.
        RetrofitManager.getInstance().createService(MainApi.class)
                .getLiveColumnList(new BaseParam().getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<LiveChannelListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final LiveChannelListResult response) {
                        mView.handleChannelList(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch becomes handleChannelList(null) rather than handleError,
                        // so the view must treat null as failure.
                        mView.handleChannelList(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestChannelListById(ChannelLiveListparams params) {

        // The caller's ChannelLiveListparams map is the query, so the channel must already be set
        // on params; a null params throws before any request is made.
        RetrofitManager.getInstance().createService(MainApi.class)
                .getLiveColumnLive(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<NewsContentResult2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final NewsContentResult2 response) {
                        // The by-id result goes to its own callback, and failures below are
                        // reported through the same callback.
                        mView.handleChannelListById(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the view gets handleChannelListById(null), so the by-id
                        // callback learns that its request failed.
                        mView.handleChannelListById(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
