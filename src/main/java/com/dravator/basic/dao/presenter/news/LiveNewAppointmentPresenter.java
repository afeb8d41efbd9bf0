/*
 * Loads live-stream lists for an appointment screen and sends booking requests, building RxJava
 * chains on the NewsApi service from RetrofitManager. Each public request method fills a parameter
 * object and makes a call. The call starts on the io scheduler, and results are delivered on the
 * Android main thread. Every chain is also passed through LifecycleBinder with mView and the
 * stored fragment. requestLiveListByState zips four list requests into one NewsLiveMergeData2.
 * requestLiveList and requestSearchLiveList both report to handleLiveResult. Failures are logged,
 * swapped for empty results or reported as null, depending on the method.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.live.DoAdvanceNewParams;
import com.dravator.basic.dao.model.params.live.LiveNewListParam;
import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;
import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;

import app.api.NewsApi;

import app.channel.LifecycleBinder;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * 直播预约页面
 */
public class LiveNewAppointmentPresenter extends BasePresenter<LiveNewAppointWrapper.View> implements LiveNewAppointWrapper.Presenter {

    /**
     * Set once in the constructor and handed, together with mView, to
     * LifecycleBinder.bindViewOrFragment in every request chain below.
     */
    private Fragment fragment;


    public LiveNewAppointmentPresenter(Context context, LiveNewAppointWrapper.View view, Fragment fragment) {
        super(context, view);
        this.fragment = fragment;
    }

    /**
     * The endpoint depends on type. When type is 2, getLiveList is called with the map from
     * getMapNotNull. Any other type calls getUserBookingLive with the parameter object itself. For
     * example, type 1 with pageNum 1, pageSize 20 and newsType 3 sends those values, with newsType
     * as liveState, to getUserBookingLive.
     */
    @Override
    public void requestLiveList(int pageNum, int pageSize, int newsType, final int type) {
        LiveNewListParam param = new LiveNewListParam();
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setLiveState(newsType);

        Observable<NewsContentResult2> apiCall;
        if (type == 2) {
            apiCall = RetrofitManager.getInstance().createService(NewsApi.class).getLiveList(param.getMapNotNull());
        } else {
            apiCall = RetrofitManager.getInstance().createService(NewsApi.class).getUserBookingLive(param);
        }
        // subscribeOn starts the request on the io scheduler, and the last observeOn places onNext
        // and onError on the main thread, where the view is updated.
        apiCall
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsContentResult2>() {
                               @Override
                               public void onNext(NewsContentResult2 value) {
                                   mView.handleLiveResult(value);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   e.printStackTrace();
                                   // Errors reach the view as a null result, so handleLiveResult
                                   // must accept null as well as a body.
                                   mView.handleLiveResult(null);
                               }

                               @Override
                               public void onSubscribe(Disposable d) {
                               }

                               @Override
                               public void onComplete() {
                               }
                           }
                );
    }

    /**
     * Builds one state-filtered list request for the zip in requestLiveListByState. Any error is
     * swallowed and replaced by a new, empty NewsContentResult2, so one failed state does not stop
     * the merged result from being emitted.
     */
    private Observable<NewsContentResult2> getLiveRequestObservable(int code, int pageNum, int pageSize) {
        LiveNewListParam param = new LiveNewListParam();
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setLiveState(code);
        return RetrofitManager.getInstance().createService(NewsApi.class).getLiveList(param.getMapNotNull())
                .onErrorResumeNext((Throwable throwable) ->
                        Observable.just(new NewsContentResult2())
                );
    }

    /**
     * Recommended-list request that carries only the fields of a bare BaseParam. Like the state
     * requests, it falls back to an empty NewsContentResult2 on error, so it cannot abort the zip.
     */
    private Observable<NewsContentResult2> getLiveRequestObservable2() {
        BaseParam param = new BaseParam();
        return RetrofitManager.getInstance().createService(NewsApi.class).getRecommendLiveList(param.getMapNotNull())
                .onErrorResumeNext((Throwable throwable) ->
                        Observable.just(new NewsContentResult2())
                );
    }

    /**
     * Starts four requests and combines them once each has produced a result. State 1 uses a fixed
     * page size of 60, states 2 and 3 use the pageSize field, and the fourth is the recommended
     * list. All state requests share pageNum. Because every source falls back on error, a failed
     * request leaves an empty result in its slot instead of failing the zip. The onError below
     * therefore only logs.
     */
    @Override
    public void requestLiveListByState(int pageNum) {
        Observable.zip(getLiveRequestObservable(1, pageNum, 60),
                getLiveRequestObservable(2, pageNum, pageSize),
                getLiveRequestObservable(3, pageNum, pageSize),
                getLiveRequestObservable2(),
                (livePreviewListResult, liveOnListResult, livePlaybackResult, liveRecommendResult) -> {
                    // The zip passes results in source order. State 1 goes to
                    // setLivePreviewListResult, state 2 to setLiveOnListResult, state 3 to
                    // setLivePlaybackResult and the recommended list to setLiveRecommendResult.
                    // Reordering the sources would put lists in the wrong slots.
                    NewsLiveMergeData2 newsLiveMergeData = new NewsLiveMergeData2();
                    newsLiveMergeData.setLivePreviewListResult(livePreviewListResult);
                    newsLiveMergeData.setLiveOnListResult(liveOnListResult);
                    newsLiveMergeData.setLivePlaybackResult(livePlaybackResult);
                    newsLiveMergeData.setLiveRecommendResult(liveRecommendResult);
                    return newsLiveMergeData;
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsLiveMergeData2>() {

                    @Override
                    public void onNext(NewsLiveMergeData2 value) {
                        mView.handleLiveMergeResult(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends liveId and type to setBooking. The code argument is not sent; it is handed back
     * unchanged, with type, to handleDoAdvance once the booking succeeds.
     */
    @Override
    public void doAdvance(String id, int code, int type) {
        DoAdvanceNewParams advanceParam = new DoAdvanceNewParams();
        advanceParam.setLiveId(id);
        advanceParam.setType(type);

        RetrofitManager.getInstance().createService(NewsApi.class).setBooking(advanceParam)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<DoAdvanceNewResult>() {
                    @Override
                    public void onNext(DoAdvanceNewResult value) {
                        // Only status 200 reaches the view. A reply with status 500, for example,
                        // produces no callback, and transport errors are only printed.
                        if (value.status == 200) {
                            mView.handleDoAdvance(code, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Does nothing; the Rx chains in this class report failures through their own onError
     * callbacks.
     */
    @Override
    public void handleError(boolean netError, String logicName, int errorCode, String errorMsg) {

    }

    /**
     * Search sends the map from body.getMapNotNull to findLiveList. It reports to the same
     * handleLiveResult callback as requestLiveList, so the callback alone does not tell a search
     * result from a list result. An error again delivers null.
     */
    @Override
    public void requestSearchLiveList(LiveNewSearchListParams body) {
        RetrofitManager.getInstance().createService(NewsApi.class).findLiveList(body.getMapNotNull())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsContentResult2>() {
                    @Override
                    public void onNext(NewsContentResult2 value) {
                        mView.handleLiveResult(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleLiveResult(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
