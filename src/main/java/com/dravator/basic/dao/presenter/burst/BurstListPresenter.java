/*
 * Presenter that loads the user's burst list. requestBurstList sends the params through the base
 * request with RequestMyBurstLogic. The matching success reply reaches the view as a MyBurstResult
 * through handleBurstListResult, and errors are passed on to the view unchanged.
 */
package com.dravator.basic.dao.presenter.burst;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.burst.RequestMyBurstLogic;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.burst.BurstListWrapper;

public class BurstListPresenter extends BasePresenter<BurstListWrapper.View> implements BurstListWrapper.Presenter {
    public BurstListPresenter(Context context, BurstListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isLogicError, String logicName, int errorCode, String errorMsg) {
        mView.handleError(isLogicError,logicName,errorCode,errorMsg);
    }

    @Override
    public <T extends BaseResponse,P extends Parcelable> void handleSuccessReply(String logicName, T reply, P params) {
        // Other logic names are ignored, and the reply is cast to MyBurstResult without a check.
        if (RequestMyBurstLogic.class.getName().equals(logicName)){
            mView.handleBurstListResult((MyBurstResult)reply);
        }
    }

    @Override
    public void requestBurstList(MyBurstParams myBurstParams) {
        request(myBurstParams, RequestMyBurstLogic.class);
    }
}
