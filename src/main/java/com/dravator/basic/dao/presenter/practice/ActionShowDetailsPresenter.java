/*
 * Drives an action show details screen with three requests: loading the show's details, praising
 * it and withdrawing the praise. Each request method pairs its parameters with its own logic class
 * in the inherited request call. handleSuccessReply uses that class's fully qualified name to
 * choose the matching view callback. Praise and unpraise both return a CommonResponse, so only the
 * method string tells them apart.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.practice.RequestActionShowDetailsLogic;
import com.dravator.basic.dao.logic.practice.RequestActionShowPraiseLogic;
import com.dravator.basic.dao.logic.practice.RequestActionShowUnPraiseLogic;
import com.dravator.basic.dao.model.params.practice.ActionShowParams;
import com.dravator.basic.dao.model.params.practice.PraiseParams;
import com.dravator.basic.dao.model.response.practice.ActionShowBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.ActionShowDetailsWrapper;

public class ActionShowDetailsPresenter extends BasePresenter<ActionShowDetailsWrapper.View> implements ActionShowDetailsWrapper.Presenter {
    public ActionShowDetailsPresenter(Context context, ActionShowDetailsWrapper.View view) {
        super(context, view);
    }

    /**
     * Errors from any of the three requests reach the view with the method string intact, so the
     * view can tell which request failed.
     */
    @Override
    public void handleError(boolean networkError, String method, int errCode, String errorMessage) {
        mView.handleError(networkError, method, errCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String method, T result, P param) {
        if (RequestActionShowDetailsLogic.class.getName().equals(method)) {
            mView.handleDetails((ActionShowBean) result);
        } else if (RequestActionShowPraiseLogic.class.getName().equals(method)) {
            mView.handlePraiseSuccess((CommonResponse) result);
        } else if (RequestActionShowUnPraiseLogic.class.getName().equals(method)) {
            mView.handleUnPraiseSuccess((CommonResponse) result);
        }
    }

    @Override
    public void requestActionShowDetails(ActionShowParams param) {
        request(param, RequestActionShowDetailsLogic.class);
    }

    @Override
    public void requestPraise(PraiseParams param) {
        request(param, RequestActionShowPraiseLogic.class);
    }

    @Override
    public void requestUnPraise(PraiseParams param) {
        request(param, RequestActionShowUnPraiseLogic.class);
    }
}
