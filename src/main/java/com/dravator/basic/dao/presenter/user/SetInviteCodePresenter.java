/*
 * Submits an invite code. setInviteCode passes the params with SetInviteCodeLogic to the inherited
 * request. handleSuccessReply forwards the matching reply to the view as a CommonResponse, and
 * errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.SetInviteCodeLogic;
import com.dravator.basic.dao.model.params.user.SetInviteCodeParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.SetInviteCodeWrapper;

public class SetInviteCodePresenter extends BasePresenter<SetInviteCodeWrapper.View> implements SetInviteCodeWrapper.Presenter {
    public SetInviteCodePresenter(Context context, SetInviteCodeWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isLocal, String logicName, int errorCode, String errorMessage) {
        mView.handleError(isLocal, logicName, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T t, P p) {
        // Replies under any other logic name, or under a null name, are ignored. The cast assumes
        // SetInviteCodeLogic yields a CommonResponse.
        if (SetInviteCodeLogic.class.getName().equals(logicName)) {
            mView.handleSetInviteCodeResult((CommonResponse) t);
        }
    }

    @Override
    public void setInviteCode(SetInviteCodeParams params) {
        request(params, SetInviteCodeLogic.class);
    }
}
