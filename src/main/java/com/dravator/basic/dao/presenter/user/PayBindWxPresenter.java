/*
 * Asks for an authority URL through the base presenter's request method and hands the
 * AuthorityUrlResponse to the view. Errors go to the view's one error handler.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.AuthorityUrlLogic;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PayBindWxWrapper;

public class PayBindWxPresenter extends BasePresenter<PayBindWxWrapper.View> implements PayBindWxWrapper.Presenter {
    public PayBindWxPresenter(Context context, PayBindWxWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean netWorkError, String logicName, int code, String msg) {
        mView.handleError(netWorkError, logicName, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        // Unlike the other presenters here, the match ignores case, so a logicName that differs
        // from the class name only in letter case still reaches handleAuthorityUrl. Any other name
        // is dropped.
        if (AuthorityUrlLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleAuthorityUrl((AuthorityUrlResponse) response);
        }
    }

    @Override
    public void requestAuthorityUrl(AccountSettingParams params) {
        request(params, AuthorityUrlLogic.class);
    }
}
