/*
 * Presenter that submits burst info. submitBurst sends the params through the base request with
 * UploadBurstInfoLogic, and the result reaches the view as a CommonResponse through
 * handleSubmitBurstResult. Errors are forwarded unchanged. Upload progress is first handled by the
 * base class and then written to the log.
 */
package com.dravator.basic.dao.presenter.burst;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.burst.UploadBurstInfoLogic;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.burst.BurstSubmitWrapper;

import app.util.AppLogger;

public class BurstSubmitPresenter extends BasePresenter<BurstSubmitWrapper.View> implements BurstSubmitWrapper.Presenter {
    public BurstSubmitPresenter(Context context, BurstSubmitWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isLogicError, String logicName, int errorCode, String errorMsg) {
        mView.handleError(isLogicError, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T reply, P params) {
        // Any other logic name is ignored, and the reply is cast to CommonResponse without a
        // check.
        if (UploadBurstInfoLogic.class.getName().equals(logicName)) {
            mView.handleSubmitBurstResult((CommonResponse) reply);
        }
    }


    @Override
    public void handleUploadProcess(String logicName, long current, long total, boolean isComplete) {
        // The base class handles each progress event first, and then one log line records that
        // event's total and current values.
        super.handleUploadProcess(logicName, current, total, isComplete);
        AppLogger.info("BurstSubmitPresenter" + ",total:" + total + ",current:" + current);
    }

    @Override
    public void submitBurst(UploadBurstInfoParams params) {
        request(params, UploadBurstInfoLogic.class);
    }
}
