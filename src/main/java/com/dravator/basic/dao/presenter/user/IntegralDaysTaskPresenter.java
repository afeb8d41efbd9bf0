/*
 * Loads the consecutive-login task shown on the points page. requestIntegralDaysTask calls the
 * shared request helper with only the logic class and no params. The reply for that class is cast
 * to IntegralDaysTaskResponse and given to the view, and errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.integral.RequestIntegralDaysTaskLogic;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDaysTaskWrapper;

/**
 * 积分页面----持续登陆任务
 */
public class IntegralDaysTaskPresenter extends BasePresenter<IntegralDaysTaskWrapper.View> implements
        IntegralDaysTaskWrapper.Presenter {

    public IntegralDaysTaskPresenter(Context context, IntegralDaysTaskWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showErrorTip, String logicName, int errorCode,
                            String errorMsg) {
        // The logic name is forwarded so the view can match an error to this request.
        mView.handleError(showErrorTip, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName,
                                                                                  T response,
                                                                                  P data) {
        // TextUtils.equals also accepts a null logicName, returning false, so a null name is
        // ignored rather than throwing.
        if (TextUtils.equals(logicName, RequestIntegralDaysTaskLogic.class.getName())) {
            mView.handleIntegralDaysTaskResponse((IntegralDaysTaskResponse) response);
        }
    }

    @Override
    public void requestIntegralDaysTask() {
        // Uses the request overload without params, so the request carries no caller data.
        request(RequestIntegralDaysTaskLogic.class);
    }
}
