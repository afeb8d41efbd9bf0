/*
 * Drives a news search screen. Channel contents and search by type go through the base presenter's
 * request(...) with a logic class. handleSuccessReply recognises replies by that logic class name.
 * Video-on-demand search is a direct Retrofit call whose result or failure goes straight to the
 * view.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import app.api.NewsApi;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.news.ClassifySearchNewsLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsV2Logic;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import app.channel.LifecycleBinder;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SearchNewsFragmentPresenter extends BasePresenter<SearchNewsFragmentWrapper.View> implements
        SearchNewsFragmentWrapper.Presenter {

    public SearchNewsFragmentPresenter(final Context context, final SearchNewsFragmentWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(final boolean isDataEmpty, final String logicName, final int code, final String reason) {
        // Errors from the logic requests are passed to the view unchanged.
        mView.handleError(isDataEmpty, logicName, code, reason);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(final String logicName,
            final T successData, final P params) {
        // Logic names are compared case-insensitively with the full class names; all three
        // recognised logics produce a NewsContentResult for the same view handler, and any other
        // name is ignored.
        if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(logicName) ||
                GetChannelAllContentsV2Logic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleChannelAllContentsResult((NewsContentResult) successData);
        } else if (ClassifySearchNewsLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleChannelAllContentsResult((NewsContentResult) successData);
        }
    }

    @Override
    public void requestSearchVod(GetChannelAllContentsParams getChannelAllContentsParams) {
        RetrofitManager.getInstance()
                .createService(NewsApi.class)
                .searchVod(getChannelAllContentsParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(context))
                .subscribe(new Observer<VodProgramListResult>() {

                    // The VOD search is composed through LifecycleBinder with the Context, not
                    // with the view.
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any failure the view gets the generic network error text, with
                        // isDataEmpty false, no logic name and code 0.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onNext(VodProgramListResult vodProgramListResult) {
                        mView.handleSearchVodResult(vodProgramListResult);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void requestChannelAllContents(GetChannelAllContentsParams getChannelAllContentsParams) {
        // TextUtils.isEmpty is true for both null and "", so a missing channel id selects the V2
        // logic and any non-empty id selects the original one.
        if (TextUtils.isEmpty(getChannelAllContentsParams.getChannelId())) {
            request(getChannelAllContentsParams, GetChannelAllContentsV2Logic.class);
        } else {
            request(getChannelAllContentsParams, GetChannelAllContentsLogic.class);
        }
    }

    @Override
    public void requestNewsListByType(final ClassifySearchNewsParam classifySearchNewsParam) {
        // Replies to this request come back in handleSuccessReply under ClassifySearchNewsLogic's
        // name.
        request(classifySearchNewsParam, ClassifySearchNewsLogic.class);
    }
}
