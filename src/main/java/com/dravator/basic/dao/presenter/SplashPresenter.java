/*
 * Handles the splash screen. It requests the app ad through a Bundle naming RequestSplashADLogic,
 * and the server subscription through request with RequestServerSubscribeLogic. Only ad replies
 * reach the view on success, while every error is forwarded.
 */
package com.dravator.basic.dao.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.RequestServerSubscribeLogic;
import com.dravator.basic.dao.logic.main.RequestSplashADLogic;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.wrapper.main.SplashWrapper;

public class SplashPresenter extends BasePresenter<SplashWrapper.View> implements SplashWrapper.Presenter {
    public SplashPresenter(Context context, SplashWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean forceError, String requestLogic, int errCode, String errMsg) {
        mView.handleError(forceError, requestLogic, errCode, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P logicParam) {
        // Replies for any other logic, including the subscription, are not passed to the view.
        if (RequestSplashADLogic.class.getName().equals(requestLogic)) {
            // The cast assumes the ad logic replies with a SplashADResult and throws
            // ClassCastException otherwise.
            SplashADResult ar = (SplashADResult) response;
            mView.handleAppAd(ar);
        }
    }

    @Override
    public void requestAppAd() {
        Bundle bundle = new Bundle();
        bundle.putString("request_logic", RequestSplashADLogic.class.getName());
        // The parameters go under "logic_param_key", built with RequestSplashADParam's no-argument
        // constructor.
        bundle.putParcelable("logic_param_key", new RequestSplashADParam());
        requestData(bundle);
    }

    @Override
    public void requestServerSubscribe(CommonParams params) {
        // Unlike requestAppAd, the Bundle is built by BasePresenter.request from the params and
        // logic class.
        request(params, RequestServerSubscribeLogic.class);
    }
}
