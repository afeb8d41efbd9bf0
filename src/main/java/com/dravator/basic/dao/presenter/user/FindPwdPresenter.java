/*
 * Drives password recovery with two requests: sending a verification code and resetting the
 * password. Each request passes its params and a logic class to the shared request helper.
 * handleSuccessReply tells the replies apart by fully qualified class name, and both replies are
 * CommonResponse. Nothing here enforces that the code is sent before retrievePwd is called.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.RetrievePwdLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.FindPwdWrapper;

/**
 * 找回密码
 */
public class FindPwdPresenter extends BasePresenter<FindPwdWrapper.View> implements
        FindPwdWrapper.Presenter {

    public FindPwdPresenter(Context context, FindPwdWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showErrorTip, String logicName, int errorCode,
                            String errorMsg) {
        // Both requests report failures here, and the logic name shows which one failed.
        mView.handleError(showErrorTip, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName,
                                                                                  T response,
                                                                                  P data) {
        // Both branches cast to CommonResponse but call different view methods, so the class-name
        // check alone decides which handler runs. A null or unknown name does nothing.
        if (RetrievePwdLogic.class.getName().equals(logicName)) {
            mView.handleRetrieveResult((CommonResponse) response);
        } else if (SendCodeLogic.class.getName().equals(logicName)) {
            mView.handleSendCodeResult((CommonResponse) response);
        }
    }

    @Override
    public void retrievePwd(RetrievePwdParams params) {
        request(params, RetrievePwdLogic.class);
    }

    @Override
    public void sendCode(SendCodeParams params) {
        request(params, SendCodeLogic.class);
    }
}
