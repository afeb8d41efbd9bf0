/*
 * Connects an earnings screen to three requests: loading the account, withdrawing, and checking
 * the payment password. Each public method passes its params and a logic class to the shared
 * request helper. handleSuccessReply sends the reply to the view method that matches that class,
 * found by comparing fully qualified class names. Errors are passed to the view unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.DrawOutLogic;
import com.dravator.basic.dao.logic.user.MyAccountLogic;
import com.dravator.basic.dao.logic.user.PayValidationPasswordLogic;
import com.dravator.basic.dao.model.params.user.DrawOutParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.DrawDetailWrapper;

/**
 * 收益-p
 */
public class DrawDetailPresenter extends BasePresenter<DrawDetailWrapper.View> implements
        DrawDetailWrapper.Presenter {

    public DrawDetailPresenter(Context context, DrawDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showErrorTip, String logicName, int errorCode,
                            String errorMsg) {
        mView.handleError(showErrorTip, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName,
                                                                                  T response, P data) {
        // Each branch casts the reply to the type its view method expects, so a logic class must
        // reply with that type. A name that matches no class falls through with nothing done.
        if (MyAccountLogic.class.getName().equals(logicName)) {
            mView.handleMediaAccount((AccountDetailResponse) response);
        } else if (DrawOutLogic.class.getName().equals(logicName)) {
            mView.handleDrawOut((CommonResponse) response);
        } else if (PayValidationPasswordLogic.class.getName().equals(logicName)) {
            mView.handlePayValidationPassword((PaySettingPasswordResponse) response);
        }
    }

    @Override
    public void queryMediaAccount(MyAccountParams params) {
        request(params, MyAccountLogic.class);
    }

    //提现
    @Override
    public void drawOut(DrawOutParams drawOutParams) {
        // Nothing here checks the payment password first. Any order between
        // requestPayValidationPassword and drawOut is left to the caller.
        request(drawOutParams, DrawOutLogic.class);
    }

    //校验支付密码
    @Override
    public void requestPayValidationPassword(PaySettingPasswordParams paySettingPasswordParams) {
        // The outcome reaches the view through handlePayValidationPassword as a
        // PaySettingPasswordResponse.
        request(paySettingPasswordParams, PayValidationPasswordLogic.class);
    }

}
