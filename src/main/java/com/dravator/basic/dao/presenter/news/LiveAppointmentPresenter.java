/*
 * Loads live-broadcast lists and lets the user book a broadcast or cancel a booking. It calls
 * NewsApi directly with RxJava rather than the inherited request/logic path.
 * requestLiveListByState sends three list requests for states 1, 2 and 3 and zips them into one
 * NewsLiveMergeData. A failing leg turns into an empty NewsContentResult, so the zip still emits.
 * Network work runs on the io scheduler and results arrive on the main thread. Every subscription
 * except cancelAdvance's is bound through LifecycleBinder.bindViewOrFragment to the view and the
 * stored fragment.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveListParam;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;

import app.api.NewsApi;
import app.channel.LifecycleBinder;
import app.channel.ResponseParser;
import app.user2.UserManager;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.ResponseBody;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LiveAppointmentPresenter extends BasePresenter<LiveAppointWrapper.View> implements LiveAppointWrapper.Presenter {


    /**
     * Passed with mView to LifecycleBinder.bindViewOrFragment, so the list and booking
     * subscriptions follow this fragment's lifecycle.
     */
    private Fragment fragment;

    public LiveAppointmentPresenter(Context context, LiveAppointWrapper.View view, Fragment fragment) {
        super(context, view);
        this.fragment = fragment;
    }


    /**
     * Builds one leg of the merged request. The raw body is parsed with
     * ResponseParser.parseNewsContent, and an error anywhere in the leg becomes an empty result
     * instead of failing the zip.
     */
    private Observable<NewsContentResult> getLiveRequestObservable(int state, int pageNum, int pageSize) {
        LiveListParam liveListParam = new LiveListParam();
        liveListParam.setPageNum(pageNum);
        liveListParam.setPageSize(pageSize);
        liveListParam.setState(state);
        return RetrofitManager.getInstance().createService(NewsApi.class)
                .getLiveListByState(liveListParam.getMapNotNull())
                .map((ResponseBody body) -> {
                    NewsContentResult result = ResponseParser.parseNewsContent(body);
                    // The save time is stamped only on a successful parse, so a failed result
                    // keeps its default save time.
                    if (result.isSuccess()) {
                        result.setSaveTime(System.currentTimeMillis());
                    }
                    return result;
                }).onErrorResumeNext(e -> {
                    // 单个状态请求失败时返回空结果，不影响合并
                    return Observable.just(new NewsContentResult());
                });
    }

    @Override
    public void cancelAdvance(String liveId, int position) {
        // The booking is identified by the live id together with the current user's id from
        // UserManager.
        DoAdvanceParams doAdvanceParams = new DoAdvanceParams();
        doAdvanceParams.setLiveId(liveId);
        doAdvanceParams.setUserId(UserManager.getInstance().getUserId());
        // This cancel is not bound to any lifecycle, unlike doAdvance, so its callback can run
        // after the view is gone. The view is told of success only when the result carries status 200.
        RetrofitManager.getInstance().createService(NewsApi.class)
                .cancelAdvanceResult(doAdvanceParams.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DoAdvanceResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DoAdvanceResult result) {
                        // A non-200 status is dropped without any callback. On success the
                        // position is echoed back untouched, so the view can update that item.
                        if (result.status == 200) {
                            mView.handleCancelAdvance(position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void doAdvance(String liveId, int position) {
        // Builds the same params as cancelAdvance, but this subscription is bound to the view or
        // fragment lifecycle.
        DoAdvanceParams doAdvanceParams = new DoAdvanceParams();
        doAdvanceParams.setLiveId(liveId);
        doAdvanceParams.setUserId(UserManager.getInstance().getUserId());
        RetrofitManager.getInstance().createService(NewsApi.class)
                .doAdvance(doAdvanceParams.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<DoAdvanceResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DoAdvanceResult result) {
                        // Only status 200 reaches handleDoAdvance(position). Other statuses and
                        // errors give the view no callback.
                        if (result.status == 200) {
                            mView.handleDoAdvance(position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Errors reported here are discarded. This presenter's list and booking requests handle
     * failures in their own observers.
     */
    @Override
    public void handleError(boolean showToast, String logicName, int errorCode, String errMsg) {


    }

    @Override
    public void requestLiveList(int pageNum, final int pageSize, int state, int listType) {

        // listType chooses the endpoint: 2 calls getLiveListByState, and any other value, for
        // example 0, calls getMyAdvanceList. Both take the same paging and state map.
        LiveListParam liveListParam = new LiveListParam();
        liveListParam.setPageNum(pageNum);
        liveListParam.setPageSize(pageSize);
        liveListParam.setState(state);

        (listType == 2 ? RetrofitManager.getInstance().createService(NewsApi.class)
                .getLiveListByState(liveListParam.getMapNotNull()) : RetrofitManager.getInstance().createService(NewsApi.class)
                .getMyAdvanceList(liveListParam.getMapNotNull())).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(ResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsContentResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult data) {
                        // A parse error thrown inside map skips this callback and lands in onError
                        // instead.
                        mView.handleLiveResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Any failure, network or parse, reaches the view as null, so
                        // handleLiveResult has to treat null as a failed load.
                        mView.handleLiveResult(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestLiveListByState(int pageNum) {
        // Argument order fixes the mapping: state 1 fills the preview list, state 2 the on-air
        // list and state 3 the playback list. The state-1 leg always asks for 60 items, while the
        // other two use the pageSize field. Every leg recovers from its own errors, so the zip
        // emits exactly once even if all three requests fail; failures show up as empty results in
        // the merged data.
        Observable.zip(getLiveRequestObservable(1, pageNum, 60),
                getLiveRequestObservable(2, pageNum, pageSize),
                getLiveRequestObservable(3, pageNum, pageSize),
                (preListResult, liveOnResult, playBackResult) -> {
                    NewsLiveMergeData data = new NewsLiveMergeData();
                    data.setLivePreviewListResult(preListResult);
                    data.setLiveOnListResult(liveOnResult);
                    data.setLivePlaybackResult(playBackResult);
                    return data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsLiveMergeData>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsLiveMergeData data) {
                        mView.handleLiveMergeResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Leg errors are already recovered, so this handles failures left in the
                        // zip itself, such as an error in the combiner. These are only printed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
