/*
 * Drives phone binding and phone changing for one view through four independent network calls.
 * bindPhone, modifyPhone, sendCode and isNeedMerge each pass their params to the inherited request
 * with a distinct logic class. Replies come back into handleSuccessReply, which picks the matching
 * view callback by comparing apiName with those class names. Failures from all four go to the
 * view's single handleError, which receives apiName so it can tell them apart.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.BindPhoneLogic;
import com.dravator.basic.dao.logic.user.ChangePhoneLogic;
import com.dravator.basic.dao.logic.user.RequestIsNeedMergeLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.BindOrModifyPhoneWrapper;

public class BindOrModifyPhonePresenter extends BasePresenter<BindOrModifyPhoneWrapper.View> implements BindOrModifyPhoneWrapper.Presenter {
    public BindOrModifyPhonePresenter(Context context, BindOrModifyPhoneWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean isReLogin, String apiName, int errorCode, String errorMessage) {
        mView.handleError(isReLogin, apiName, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String apiName, T t, P requestParam) {
        // Each branch pairs a logic class with the response type it is cast to. The change-phone
        // and send-code replies are both plain CommonResponse objects, so only apiName keeps them
        // apart, not their type.
        if (BindPhoneLogic.class.getName().equals(apiName)) {
            mView.handleBindPhoneResult((BindPhoneResult) t);
        } else if (ChangePhoneLogic.class.getName().equals(apiName)) {
            mView.handleModifyPhoneResult((CommonResponse) t);
        } else if (SendCodeLogic.class.getName().equals(apiName)) {
            mView.handleSendCodeResult((CommonResponse) t);
        } else if (RequestIsNeedMergeLogic.class.getName().equals(apiName)) {
            mView.handleIsNeedMergeResult((IsNeedMergeResult) t);
        }
    }

    @Override
    public void bindPhone(BindPhoneParams params) {
        request(params, BindPhoneLogic.class);
    }

    @Override
    public void modifyPhone(ChangePhoneParams params) {
        request(params, ChangePhoneLogic.class);
    }

    @Override
    public void sendCode(SendCodeParams params) {
        request(params, SendCodeLogic.class);
    }

    /**
     * The merge check is only requested and its IsNeedMergeResult forwarded. The presenter makes
     * no decision on the answer.
     */
    @Override
    public void isNeedMerge(IsNeedMergeParams params) {
        request(params, RequestIsNeedMergeLogic.class);
    }
}
