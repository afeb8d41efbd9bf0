/*
 * Presenter for a service list screen that starts requests and routes each reply to the matching
 * callback on the view. Two of its request methods pass a params object and a logic class to the
 * inherited request, and their replies return through handleSuccessReply, where the logic class's
 * full name picks the cast and the callback. The JSON variant instead calls the Retrofit service
 * directly with RxJava and reports to the view itself, so its results never pass through
 * handleSuccessReply.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import app.api.RemoteApi;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.user.RequestAppServiceLogic;
import com.dravator.basic.dao.logic.user.RequestServiceNoChildLogic;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ServiceListPresenter extends BasePresenter<ServiceListWrapper.View> implements ServiceListWrapper.Presenter {

    public ServiceListPresenter(Context context, ServiceListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showToast, String logicName, int errorCode, String desc) {
        mView.handleError(showToast, logicName, errorCode, desc);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        // Dispatch compares against Class.getName(), the fully qualified name. A reply whose name
        // matches neither logic class is ignored without a callback, and each cast assumes its
        // logic returns that result type.
        if (RequestAppServiceLogic.class.getName().equals(logicName)) {
            mView.handleServiceListResult((AppServiceResult) response);
        } else if (RequestServiceNoChildLogic.class.getName().equals(logicName)) {
            mView.handleServiceNoChildResult((ServiceNoChildResult) response);
        }
    }

    @Override
    public void requestServiceListResult(ServiceParams params) {
        request(params, RequestAppServiceLogic.class);
    }

    @Override
    public void requestServiceListResultJson(String json) {
        // The network call is subscribed on the io scheduler and observed on the Android main
        // thread, so the view callbacks below run on the main thread.
        RetrofitManager.getInstance().createBaseService(RemoteApi.class).getAppServiceList(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppServiceResult>() {
                    @Override
                    public void onNext(AppServiceResult response) {
                        mView.handleServiceListResultJson(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure is reported with toast off, an empty logic name and a
                        // fixed code of 500, whatever the throwable was. The description is the
                        // exception message, which may be null.
                        mView.handleError(false, "", 500, e.getMessage());
                    }

                    // Neither the Disposable nor completion is used, so results reach the view
                    // only through onNext and onError.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestServiceNoChildResult(ServiceNoChildParams params) {
        request(params, RequestServiceNoChildLogic.class);
    }
}
