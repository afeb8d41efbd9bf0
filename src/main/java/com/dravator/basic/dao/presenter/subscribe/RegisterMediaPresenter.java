/*
 * Sends media registration and modification requests and routes their replies back to the view.
 * Both request methods take the same ApplyMediaParams and differ only in the logic class they pass
 * to request. handleSuccessReply tells the two replies apart by that class, so the view receives
 * either handleApplyMedia or handleChangeMedia. Errors from both requests reach the view through
 * one handleError, which keeps the action so the view can still tell them apart.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.ApplyMediaLogic;
import com.dravator.basic.dao.logic.subscribe.ModifyApplyMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.RegisterMediaWrapper;

public class RegisterMediaPresenter extends BasePresenter<RegisterMediaWrapper.View> implements RegisterMediaWrapper.Presenter {

    public RegisterMediaPresenter(Context context, RegisterMediaWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean fromNet, String action, int errorCode, String msg) {
        mView.handleError(fromNet, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T response, P params) {
        // Both branches cast to CommonResponse, and an action matching neither class is ignored.
        if (equalClass(action, ApplyMediaLogic.class)) {
            CommonResponse res = (CommonResponse) response;
            mView.handleApplyMedia(res);
        } else if (equalClass(action, ModifyApplyMediaLogic.class)) {
            CommonResponse res = (CommonResponse) response;
            mView.handleChangeMedia(res);
        }
    }

    @Override
    public void requestApplyMedia(ApplyMediaParams params) {
        request(params, ApplyMediaLogic.class);
    }

    @Override
    public void requestChangeMedia(ApplyMediaParams params) {
        request(params, ModifyApplyMediaLogic.class);
    }

}
