/*
 * Loads translation messages through Retrofit's RemoteApi directly. getTranslationMsgList sends
 * the params' map on the io scheduler and observes on the Android main thread, with the stream
 * bound to the view through LifecycleBinder. A successful reply that carries a list goes to
 * handleTranslationMsgList. Any other reply, and any stream error, goes to the view's handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.params.user.UserPhoneListParams;
import com.dravator.basic.dao.model.response.user.TranslationMsgListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.TranslationMsgWrapper;

import io.reactivex.Observer;

import app.api.RemoteApi;

import app.channel.LifecycleBinder;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TranslationMsgPresenter extends BasePresenter<TranslationMsgWrapper.View> implements TranslationMsgWrapper.Presenter {
    public TranslationMsgPresenter(Context context, TranslationMsgWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean b, String s, int i, String s1) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getTranslationMsgList(UserPhoneListParams params) {
        // The map is sent exactly as UserPhoneListParams builds it, so paging and filters are
        // whatever the caller set there.
        RetrofitManager.getInstance().createService(RemoteApi.class)
                .getTranslationMessageList(params.getMap()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<TranslationMsgListResponse>() {
                    @Override
                    public void onNext(TranslationMsgListResponse s) {
                        // A successful reply with a null list counts as a failure, so the view is
                        // never handed null. It gets the reply's status and msg instead, which may
                        // still be a success status. An empty but non-null list goes to
                        // handleTranslationMsgList as usual.
                        if (s.isSuccess() && s.getList() != null) {
                            mView.handleTranslationMsgList(s.getList());
                        } else {
                            mView.handleError(false, null, s.status, s.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors report status 0 with the localized generic
                        // message rather than the throwable.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }
                });

    }
}
