/*
 * Loads several subscription news lists for one view through two separate paths. Hot, follow,
 * keyword-search and recommend lists go through the base presenter's request with their own logic
 * classes, and handleSuccessReply dispatches their replies by comparing the action to the class
 * name. Attention news and news-by-code instead call MediaApi directly through RetrofitManager.
 * They parse the body with ResponseParser.parseNewsContent, observe on the Android main thread and
 * report to the view themselves, bypassing handleSuccessReply and handleError. Both direct calls
 * deliver to the same handleNewsList, so that callback alone does not say which one produced a
 * list.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.subscribe.RequestFollowListLogic;
import com.dravator.basic.dao.logic.subscribe.RequestHotListLogic;
import com.dravator.basic.dao.logic.subscribe.RequestKeywordListLogic;
import com.dravator.basic.dao.logic.subscribe.RequestRecommendListLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.MediaNewsByCodeParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeNewsListWrapper;

import app.api.MediaApi;
import io.reactivex.schedulers.Schedulers;
import app.channel.LifecycleBinder;
import app.channel.ResponseParser;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SubscribeNewsListPresenter extends BasePresenter<SubscribeNewsListWrapper.View> implements SubscribeNewsListWrapper.Presenter {

    private FollowMediaParams mFollowMediaParams;

    public SubscribeNewsListPresenter(Context context, SubscribeNewsListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean fromNet, String action, int errorCode, String msg) {
        mView.handleError(fromNet, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T response, P params) {
        // requestSearchList sends HotListParams but runs under RequestKeywordListLogic, so its
        // result arrives at handleSearchListResult, not handleHotListResult.
        if (RequestHotListLogic.class.getName().equals(action)) {
            final NewsContentResult result = (NewsContentResult) response;
            mView.handleHotListResult(result);
        } else if (RequestFollowListLogic.class.getName().equals(action)) {
            final NewsContentResult result = (NewsContentResult) response;
            mView.handleFollowListResult(result);
        } else if (RequestKeywordListLogic.class.getName().equals(action)) {
            final NewsContentResult result = (NewsContentResult) response;
            mView.handleSearchListResult(result);
        } else if (RequestRecommendListLogic.class.getName().equals(action)) {
            final SubscribeRecommendListResult result = (SubscribeRecommendListResult) response;
            mView.handleRecommendListResult(result);
        }
    }

    @Override
    public void requestFollowList(FollowListParams param) {
        request(param, RequestFollowListLogic.class);
    }

    @Override
    public void requestHotList(HotListParams param) {
        request(param, RequestHotListLogic.class);
    }

    @Override
    public void requestSearchList(HotListParams param) {
        request(param, RequestKeywordListLogic.class);
    }

    @Override
    public void requestAttentionNewsList(String code, int paegNum) {
        // code is set through setCode and pageNum directly on the field; getMap then supplies
        // these values as the arguments to getAttentionListWrapper.
        final MediaNewsByCodeParam mediaNewsByCodeParam = new MediaNewsByCodeParam();
        mediaNewsByCodeParam.setCode(code);
        mediaNewsByCodeParam.pageNum = paegNum;
        // In RxJava the first subscribeOn in a chain decides the subscription thread, so the
        // request runs on the io scheduler and the second subscribeOn changes nothing. observeOn
        // then moves onNext and onError to the main thread, so they can call the view directly.
        RetrofitManager.getInstance().createService(MediaApi.class)
                .getAttentionListWrapper(mediaNewsByCodeParam.getMap())
                .subscribeOn(Schedulers.io())
                .map(ResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(LifecycleBinder.<NewsContentResult>bindView(mView))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult result) {
                        // A null or unsuccessful result is replaced by a newly constructed
                        // NewsContentResult. handleNewsList therefore always receives a non-null
                        // object, even when nothing usable was loaded.
                        if (result != null && result.isSuccess()) {
                            mView.handleNewsList(result);
                        } else {
                            mView.handleNewsList(new NewsContentResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported with fromNet false, an empty action, code 0 and an
                        // empty message, and the Throwable is not passed on. The view therefore
                        // cannot match these failures to a logic class the way it can for errors
                        // coming through handleError.
                        mView.handleError(false, "", 0, "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestRecommendList() {
        // The recommend list takes no params, so the overload of request that takes only the logic
        // class is used.
        request(RequestRecommendListLogic.class);
    }

    @Override
    public void requestMediaNewsByCode(String code, int paegNum) {
        // Uses the same pipeline as requestAttentionNewsList but calls searchByCodeWrapper; its
        // results and failures reach the same handleNewsList and handleError calls.
        final MediaNewsByCodeParam mediaNewsByCodeParam = new MediaNewsByCodeParam();
        mediaNewsByCodeParam.setCode(code);
        mediaNewsByCodeParam.pageNum = paegNum;
        RetrofitManager.getInstance().createService(MediaApi.class)
                .searchByCodeWrapper(mediaNewsByCodeParam.getMap())
                .subscribeOn(Schedulers.io())
                .map(ResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(LifecycleBinder.<NewsContentResult>bindView(mView))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult result) {
                        // The same fallback applies here: an unsuccessful or null result becomes a
                        // new NewsContentResult before it reaches the view.
                        if (result != null && result.isSuccess()) {
                            mView.handleNewsList(result);
                        } else {
                            mView.handleNewsList(new NewsContentResult());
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

}
