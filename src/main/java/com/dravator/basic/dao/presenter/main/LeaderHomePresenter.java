/*
 * Presenter that loads the leader classification list from MainApi and passes the result to the
 * view's handleFirstLeaderChannel. The call runs on the IO scheduler, delivers on the Android main
 * thread and is composed with LifecycleBinder for the view.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderHomeWrapper;

import app.api.MainApi;

import app.channel.LifecycleBinder;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LeaderHomePresenter extends BasePresenter<LeaderHomeWrapper.View>
        implements LeaderHomeWrapper.Presenter {

    public LeaderHomePresenter(Context context, LeaderHomeWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestFirstLeaderChannel() {
        RetrofitManager.getInstance()
                .createService(MainApi.class)
                .getLeaderClassificationJson()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<LeaderChannelListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LeaderChannelListResult commonResp) {
                        // The result goes to the view as received, with no null, success or
                        // emptiness check; LeaderListPresenter's version of the same request
                        // instead extracts the first channel's type.
                        mView.handleFirstLeaderChannel(commonResp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport error is shown as the network_request_error string with
                        // code 0 and no top tip.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Errors passed in here are not forwarded to the view; request failures reach it only through
     * the observer's onError above.
     */
    @Override
    public void handleError(boolean showTopTip, String errorMessage, int errorCode, String failMessage) {

    }
}
