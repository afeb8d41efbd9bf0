/*
 * Requests an auth code, a media pay setting change and a bind status through the base presenter's
 * request method, each with its own logic class. It then routes each success reply to its view
 * method by matching logicName against those classes, and sends all failures to one error handler.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.user.BindWxStatusLogic;
import com.dravator.basic.dao.logic.user.MediaPaySetLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.params.user.MediaPaySetParams;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PayTypeBindWrapper;

public class PayTypeBindPresenter extends BasePresenter<PayTypeBindWrapper.View>
        implements PayTypeBindWrapper.Presenter {

    public PayTypeBindPresenter(Context context, PayTypeBindWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void requestSendAuthCode(MediaSendAuthCodeParams params) {
        // MediaSendAuthCodeLogic is the same class PayForgetPasswordPresenter uses, and here too
        // its reply is handled as a CommonResponse.
        request(params, MediaSendAuthCodeLogic.class);
    }

    @Override
    public void requestMediaPaySet(MediaPaySetParams params) {
        request(params, MediaPaySetLogic.class);
    }

    @Override
    public void requestBindWxStatus(AccountSettingParams params) {
        // Bind status is the only request here whose reply is not a CommonResponse; it is cast to
        // BindWxStatusResponse.
        request(params, BindWxStatusLogic.class);
    }

    @Override
    public void handleError(boolean netWorkError, String logicName, int code, String msg) {
        mView.handleError(netWorkError, logicName, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        if (equalClass(logicName, MediaSendAuthCodeLogic.class)) {
            mView.handleSendAuthCode((CommonResponse) response);
        } else if (equalClass(logicName, MediaPaySetLogic.class)) {
            mView.handleMediaPaySet((CommonResponse) response);
        } else if (equalClass(logicName, BindWxStatusLogic.class)) {
            mView.handleBindWxStatus((BindWxStatusResponse) response);
        }
    }
}
