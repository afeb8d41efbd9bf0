/*
 * Loads the points rules. requestIntegralRule passes IntegralRuleParams with IntegralRuleLogic to
 * the shared request helper. The reply whose logic name matches that class is cast to
 * IntegralRuleResponse for the view, and errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.IntegralRuleLogic;
import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralRuleWrapper;

/**
 * 积分页面----积分规则
 */
public class IntegralRulePresenter extends BasePresenter<IntegralRuleWrapper.View> implements
        IntegralRuleWrapper.Presenter {
    public IntegralRulePresenter(Context context, IntegralRuleWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showErrorTip, String logicName, int errorCode,
                            String errorMsg) {
        // The logic name passes through with the error, letting the view attribute failures to the
        // rules request.
        mView.handleError(showErrorTip, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName,
                                                                                  T response,
                                                                                  P data) {
        // The view's handleIntegral here takes an IntegralRuleResponse, so the reply must be of
        // that type. A null or other name is ignored.
        if (TextUtils.equals(logicName, IntegralRuleLogic.class.getName())) {
            mView.handleIntegral((IntegralRuleResponse) response);
        }
    }

    @Override
    public void requestIntegralRule(IntegralRuleParams params) {
        request(params, IntegralRuleLogic.class);
    }
}
