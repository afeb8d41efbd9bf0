/*
 * Connects an action details screen to two requests: loading an action's details and enrolling in
 * it. Each request method passes its parameters and a logic class to the inherited request call.
 * Replies come back through handleSuccessReply, which picks the view callback by comparing the
 * method string with that logic class's fully qualified name. Errors are passed to the view
 * unchanged.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.practice.RequestActionDetailsLogic;
import com.dravator.basic.dao.logic.practice.RequestSignUpActionLogic;
import com.dravator.basic.dao.model.params.practice.ActionParams;
import com.dravator.basic.dao.model.params.practice.EnrollParam;
import com.dravator.basic.dao.model.response.practice.ActionResultResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.ActionDetailsWrapper;

public class ActionDetailsPresenter extends BasePresenter<ActionDetailsWrapper.View> implements ActionDetailsWrapper.Presenter {
    public ActionDetailsPresenter(Context context, ActionDetailsWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean networkError, String method, int errCode, String errorMessage) {
        mView.handleError(networkError, method, errCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String method, T result, P param) {
        // A method name that matches neither logic class falls through both branches, and the
        // reply is dropped without any view call.
        if (RequestActionDetailsLogic.class.getName().equals(method)) {
            mView.handleActionDetails((ActionResultResponse) result);
        }
        else if (RequestSignUpActionLogic.class.getName().equals(method)) {
            mView.handleEnrollSuccess((CommonResponse) result);
        }
    }

    @Override
    public void requestActionDetails(ActionParams param) {
        request(param, RequestActionDetailsLogic.class);
    }

    @Override
    public void requestActionEnroll(EnrollParam param) {
        request(param, RequestSignUpActionLogic.class);
    }
}
