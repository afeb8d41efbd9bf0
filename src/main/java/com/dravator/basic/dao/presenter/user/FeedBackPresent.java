/*
 * Submits user feedback. submitFeedback passes the params with FeedBackLogic to the shared request
 * helper, the reply for that logic is given to the view as a CommonResponse, and errors are
 * forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.FeedBackLogic;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.FeedBackWrapper;

/**
 * 意见反馈提交
 */
public class FeedBackPresent extends BasePresenter<FeedBackWrapper.View> implements FeedBackWrapper.Presenter {

    public FeedBackPresent(Context context, FeedBackWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showErrorTip, String logicName, int errorCode, String errorMsg) {
        // The error is passed along as received, including showErrorTip and the logic name.
        mView.handleError(showErrorTip, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P data) {
        // equals is called on logicName itself, so this method requires a non-null logic name. A
        // name for any other logic is ignored.
        if (logicName.equals(FeedBackLogic.class.getName())) {
            mView.handleFeedback((CommonResponse) response);
        }
    }

    @Override
    public void submitFeedback(FeedBackParams params) {
        request(params, FeedBackLogic.class);
    }
}
