/*
 * Loads the user's points summary for the points page. getPersonalIntegral calls the shared
 * request helper with only PersonalIntegralLogic and no params. A reply whose logic name matches
 * that class is cast to PersonalIntegralResponse for the view, and errors are passed on unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDetailActivityWrapper;

/**
 * 积分页面显示
 */
public class IntegralDetailActivityPresenter extends BasePresenter<IntegralDetailActivityWrapper.View> implements
        IntegralDetailActivityWrapper.Presenter {
    public IntegralDetailActivityPresenter(Context context, IntegralDetailActivityWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getPersonalIntegral() {
        request(PersonalIntegralLogic.class);
    }

    @Override
    public void handleError(boolean showErrorTip, String logicName, int errorCode, String errorMsg) {
        // Errors are forwarded untouched, logic name included.
        mView.handleError(showErrorTip, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P data) {
        // The null-safe TextUtils.equals means a missing logic name is ignored. Only this logic's
        // reply is cast and delivered.
        if (TextUtils.equals(logicName, PersonalIntegralLogic.class.getName())) {
            mView.handlePersonalIntegral((PersonalIntegralResponse) response);
        }
    }
}
