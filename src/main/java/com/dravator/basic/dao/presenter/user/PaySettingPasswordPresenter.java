/*
 * Sets a payment password or validates one through the base presenter's request method and passes
 * the reply to the matching view method. Failures for both go to one error handler tagged with
 * logicName.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.PaySettingPasswordLogic;
import com.dravator.basic.dao.logic.user.PayValidationPasswordLogic;
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PaySettingPasswordWrapper;

public class PaySettingPasswordPresenter extends BasePresenter<PaySettingPasswordWrapper.View>
        implements PaySettingPasswordWrapper.Presenter {

    public PaySettingPasswordPresenter(Context context, PaySettingPasswordWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void requestPaySettingPassword(PaySettingPasswordParams params) {
        // Setting and validating take the same params type and both reply with
        // PaySettingPasswordResponse, so the logic class chosen here is what decides which view
        // method later gets the reply.
        request(params, PaySettingPasswordLogic.class);
    }

    @Override
    public void requestPayValidationPassword(PaySettingPasswordParams params) {
        request(params, PayValidationPasswordLogic.class);
    }

    @Override
    public void handleError(boolean netWorkError, String logicName, int code, String msg) {
        mView.handleError(netWorkError, logicName, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        if (TextUtils.equals(PaySettingPasswordLogic.class.getName(), logicName)) {
            mView.handlePaySettingPassword((PaySettingPasswordResponse) response);
        } else if (TextUtils.equals(PayValidationPasswordLogic.class.getName(), logicName)) {
            mView.handlePayValidationPassword((PaySettingPasswordResponse) response);
        }
    }
}
