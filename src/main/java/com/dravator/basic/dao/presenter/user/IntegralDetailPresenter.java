/*
 * Loads the points detail records. requestIntegral sends IntegralDetailParams with
 * IntegralDetailLogic through the shared request helper. The matching reply is cast to
 * IntegralDetailBaseResponse and handed to the view, and errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.integral.IntegralDetailLogic;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDetailWrapper;

/**
 * 积分页面---积分明细
 */
public class IntegralDetailPresenter extends BasePresenter<IntegralDetailWrapper.View> implements
        IntegralDetailWrapper.Presenter {

    public IntegralDetailPresenter(Context context, IntegralDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showErrorTip, String logicName, int errorCode,
                            String errorMsg) {
        // The view receives the same four arguments, so its own handling decides whether a tip is
        // shown.
        mView.handleError(showErrorTip, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName,
                                                                                  T response,
                                                                                  P data) {
        // Names are compared with TextUtils.equals, so a null logic name is ignored. A reply for
        // this logic must be an IntegralDetailBaseResponse or the cast throws.
        if (TextUtils.equals(logicName, IntegralDetailLogic.class.getName())) {
            mView.handleIntegral((IntegralDetailBaseResponse) response);
        }
    }

    @Override
    public void requestIntegral(IntegralDetailParams params) {
        request(params, IntegralDetailLogic.class);
    }
}
