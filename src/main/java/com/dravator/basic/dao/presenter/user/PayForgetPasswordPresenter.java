/*
 * Runs an auth code request and a validation code request through the base presenter's request
 * method and routes each CommonResponse reply to its own view method by logic class. Failures from
 * both share one error handler.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.user.PayValidationCodeLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PayForgetPasswordWrapper;

public class PayForgetPasswordPresenter extends BasePresenter<PayForgetPasswordWrapper.View>
        implements PayForgetPasswordWrapper.Presenter {

    public PayForgetPasswordPresenter(Context context, PayForgetPasswordWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void requestSendAuthCode(MediaSendAuthCodeParams params) {
        request(params, MediaSendAuthCodeLogic.class);
    }

    @Override
    public void requestValidationCode(MediaSendAuthCodeParams params) {
        // Both requests take the same MediaSendAuthCodeParams, so only the logic class tells them
        // apart, both when sending and when the reply is dispatched.
        request(params, PayValidationCodeLogic.class);
    }

    @Override
    public void handleError(boolean netWorkError, String logicName, int code, String msg) {
        mView.handleError(netWorkError, logicName, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        // A reply whose logicName passes neither equalClass check is left unhandled.
        if (equalClass(logicName, MediaSendAuthCodeLogic.class)) {
            mView.handleSendAuthCode((CommonResponse) response);
        } else if (equalClass(logicName, PayValidationCodeLogic.class)) {
            mView.handleValidationCode((CommonResponse) response);
        }
    }
}
