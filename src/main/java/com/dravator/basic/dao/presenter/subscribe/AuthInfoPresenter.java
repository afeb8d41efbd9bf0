/*
 * Loads a review list for the view through AuthInfoListLogic and checks the reply before showing
 * it. A reply counts as usable only when its _success flag is set and its list is non-null.
 * Anything else is routed to the view's error handler with the response code and text, so the view
 * sees a single path for failures.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.AuthInfoListLogic;
import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthInfoWrapper;

public class AuthInfoPresenter extends BasePresenter<AuthInfoWrapper.View> implements AuthInfoWrapper.Presenter {

    public AuthInfoPresenter(Context context, AuthInfoWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isOther, String type, int code, String msg) {
        mView.handleError(isOther, type, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String type, T result, P params) {
        if (equalClass(type, AuthInfoListLogic.class)) {
            AuthInfoResponse authInfoResponse = (AuthInfoResponse) result;
            if (authInfoResponse._success && authInfoResponse.getList() != null) {
                mView.handleReviewList((AuthInfoResponse) result);
            } else {
                // isOther carries _success, so a successful reply with a null list arrives as
                // handleError(true, ...), while a failed reply arrives with false.
                mView.handleError(authInfoResponse._success, type, result._responseCode, result._response);
            }
        }
    }

    @Override
    public void requestReviewList(AuthInfoParams params) {
        request(params, AuthInfoListLogic.class);
    }
}
