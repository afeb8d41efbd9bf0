/*
 * Presenter that fetches one burst's details. requestBurstDetail sends the params through the base
 * request with RequestBurstDetailLogic. handleSuccessReply then hands the matching reply to the
 * view as a BurstDetailResult, and errors go straight to the view's handleError.
 */
package com.dravator.basic.dao.presenter.burst;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.burst.RequestBurstDetailLogic;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.burst.BurstDetailWrapper;

public class BurstDetailPresenter extends BasePresenter<BurstDetailWrapper.View> implements BurstDetailWrapper.Presenter {

    public BurstDetailPresenter(Context context, BurstDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isLogicError, String logicName, int errorCode, String errorMsg) {
        mView.handleError(isLogicError,logicName,errorCode,errorMsg);
    }

    @Override
    public <T extends BaseResponse,P extends Parcelable> void handleSuccessReply(String logicName, T reply, P params) {
        // Replies under any other logic name are ignored, and the reply is cast without a type
        // check.
        if (RequestBurstDetailLogic.class.getName().equals(logicName)){
            mView.handleBurstDetailResult((BurstDetailResult)reply);
        }
    }

    @Override
    public void requestBurstDetail(BurstDetailParams params) {
        request(params, RequestBurstDetailLogic.class);
    }
}
