/*
 * Runs the same live-list, merged-list, booking and search flows as LiveNewAppointmentPresenter.
 * The difference is that every call goes through the NewsApi built by
 * NewLivePlatformRetrofitManager. Requests start on the io scheduler, results return on the main
 * thread, and each chain is composed with LifecycleBinder using the view and the stored fragment.
 * requestLiveList and requestSearchLiveList share handleLiveResult and send null on error.
 * requestLiveListByState zips four lists into NewsLiveMergeData2, and doAdvance notifies the view
 * only on status 200.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.live.DoAdvanceNewParams;
import com.dravator.basic.dao.model.params.live.LiveNewListParam;
import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;
import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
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
 * 直播预约页面 新直播平台
 */
public class NewLivePlatformPresenter extends BasePresenter<LiveNewAppointWrapper.View> implements LiveNewAppointWrapper.Presenter {

    /**
     * Kept from the constructor and passed with mView to LifecycleBinder.bindViewOrFragment for
     * every chain this presenter builds.
     */
    private Fragment fragment;


    public NewLivePlatformPresenter(Context context, LiveNewAppointWrapper.View view, Fragment fragment) {
        super(context, view);
        this.fragment = fragment;
    }

    /**
     * When type is 2, this asks getLiveList with the non-null parameter map. Every other type
     * sends the whole LiveNewListParam to getUserBookingLive. For example, type 0, page 2, size 10
     * and newsType 1 becomes a getUserBookingLive call with liveState 1.
     */
    @Override
    public void requestLiveList(int pageNum, int pageSize, int newsType, final int type) {
        LiveNewListParam param = new LiveNewListParam();
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setLiveState(newsType);

        Observable<NewsContentResult2> apiCall;
        if (type == 2) {
            apiCall = NewLivePlatformRetrofitManager.getInstance().createService(NewsApi.class).getLiveList(param.getMapNotNull());
        } else {
            apiCall = NewLivePlatformRetrofitManager.getInstance().createService(NewsApi.class).getUserBookingLive(param);
        }
        // The request is subscribed on the io scheduler, and the final observeOn moves onNext and
        // onError to the main thread before the view is touched.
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
                                   // The view gets null on any error, so handleLiveResult must
                                   // handle a missing result as well as a real one.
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
     * One list request filtered by the given live state. An error becomes an empty
     * NewsContentResult2 instead of an error signal, which keeps the zip in requestLiveListByState
     * from failing as a whole.
     */
    private Observable<NewsContentResult2> getLiveRequestObservable(int code, int pageNum, int pageSize) {
        LiveNewListParam param = new LiveNewListParam();
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setLiveState(code);
        return NewLivePlatformRetrofitManager.getInstance().createService(NewsApi.class).getLiveList(param.getMapNotNull())
                .onErrorResumeNext((Throwable throwable) ->
                        Observable.just(new NewsContentResult2())
                );
    }

    /**
     * Requests the recommended list with a plain BaseParam map. An error also resolves to an empty
     * NewsContentResult2, so the zip still emits.
     */
    private Observable<NewsContentResult2> getLiveRequestObservable2() {
        BaseParam param = new BaseParam();
        return NewLivePlatformRetrofitManager.getInstance().createService(NewsApi.class).getRecommendLiveList(param.getMapNotNull())
                .onErrorResumeNext((Throwable throwable) ->
                        Observable.just(new NewsContentResult2())
                );
    }

    /**
     * Zips four sources that share pageNum: state 1 with a page size of 60, states 2 and 3 with
     * the pageSize field, and the recommended list. The merged object is built only after every
     * source has emitted. Since each source recovers from errors, a failed source shows up as an
     * empty result, and onError here only prints.
     */
    @Override
    public void requestLiveListByState(int pageNum) {
        Observable.zip(getLiveRequestObservable(1, pageNum, 60),
                getLiveRequestObservable(2, pageNum, pageSize),
                getLiveRequestObservable(3, pageNum, pageSize),
                getLiveRequestObservable2(),
                (livePreviewListResult, liveOnListResult, livePlaybackResult, liveRecommendResult) -> {
                    // Argument order follows source order. The state 1 result fills the preview
                    // slot, state 2 the LiveOn slot, state 3 the playback slot and the last the
                    // recommend slot. Changing the source order would mislabel the lists.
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
     * Sends liveId and type to setBooking. The code argument stays local and is echoed back, with
     * type, through handleDoAdvance after a successful reply.
     */
    @Override
    public void doAdvance(String id, int code, int type) {
        DoAdvanceNewParams advanceParam = new DoAdvanceNewParams();
        advanceParam.setLiveId(id);
        advanceParam.setType(type);

        NewLivePlatformRetrofitManager.getInstance().createService(NewsApi.class).setBooking(advanceParam)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<DoAdvanceNewResult>() {
                    @Override
                    public void onNext(DoAdvanceNewResult value) {
                        // The view is told nothing unless status equals 200. Other statuses are
                        // dropped, and errors are printed only.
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
     * Empty; failures in this class are handled in each chain's own onError.
     */
    @Override
    public void handleError(boolean netError, String logicName, int errorCode, String errorMsg) {

    }

    /**
     * Sends body.getMapNotNull to findLiveList. Results go to the same handleLiveResult used by
     * requestLiveList, and null is passed on error.
     */
    @Override
    public void requestSearchLiveList(LiveNewSearchListParams body) {
        NewLivePlatformRetrofitManager.getInstance().createService(NewsApi.class).findLiveList(body.getMapNotNull())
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
