/*
 * Fetches group data for the view: getGroup forwards CommonParams to the inherited request with
 * AuthGroupLogic. The reply whose type equals that class name is cast to AuthGroupListBean and
 * handed to handleGetGroup. Errors are passed to the view as they arrive, and replies of other
 * types are dropped.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.AuthGroupLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthGroupWrapper;

public class AuthGroupPresenter extends BasePresenter<AuthGroupWrapper.View> implements AuthGroupWrapper.Presenter {

    public AuthGroupPresenter(Context mContext, AuthGroupWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getGroup(CommonParams params) {
        request(params, AuthGroupLogic.class);
    }

    @Override
    public void handleError(boolean isOther, String type, int code, String msg) {
        mView.handleError(isOther, type, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String type, T result, P params) {
        if (AuthGroupLogic.class.getName().equals(type)) {
            mView.handleGetGroup((AuthGroupListBean) result);
        }
    }
}
