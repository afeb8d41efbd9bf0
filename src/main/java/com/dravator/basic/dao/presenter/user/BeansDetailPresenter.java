/*
 * Loads the account detail list for a view. getAccountDetailList submits the params through the
 * inherited request with AccountDetailListLogic, and the outcome returns through
 * handleSuccessReply or handleError, each passed on to the view. The success path is chosen by
 * matching apiName against the logic class's fully qualified name.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.AccountDetailListLogic;
import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.BeansDetailWrapper;

public class BeansDetailPresenter extends BasePresenter<BeansDetailWrapper.View> implements BeansDetailWrapper.Presenter {
    public BeansDetailPresenter(Context context, BeansDetailWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void getAccountDetailList(AccountDetailListParams params) {
        request(params, AccountDetailListLogic.class);
    }

    @Override
    public void handleError(boolean isReLogin, String apiName, int errorCode, String errorMessage) {
        mView.handleError(isReLogin, apiName, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String apiName, T t, P requestParam) {
        // Only a reply from AccountDetailListLogic reaches the view, and the cast assumes that
        // logic yields an AccountDetailListResponse.
        if (AccountDetailListLogic.class.getName().equals(apiName)) {
            mView.handleAccountDetailList(((AccountDetailListResponse) t));
        }
    }
}
