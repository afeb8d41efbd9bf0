/*
 * Backs a two-step flow: sendCode sends a code and retrievePwd retrieves the password, each as a
 * separate request through its own logic class. Both replies are CommonResponse, so
 * handleSuccessReply tells them apart only by logic name. Errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.RetrievePwdLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.SetPassWrapper;

public class SetPassPresenter extends BasePresenter<SetPassWrapper.View> implements SetPassWrapper.Presenter {

    public SetPassPresenter(Context context, SetPassWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isLocal, String logicName, int errorCode, String errorMessage) {
        mView.handleError(isLocal, logicName, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T model, P modelRef) {
        // Both branches cast to CommonResponse, so the logic name alone decides which view
        // callback runs. Null or unknown names fall through with no call.
        if (TextUtils.equals(SendCodeLogic.class.getName(), logicName)) {
            mView.handleSendCodeResult((CommonResponse) model);

        } else if (TextUtils.equals(RetrievePwdLogic.class.getName(), logicName)) {
            mView.handleRetrievePwd((CommonResponse) model);

        }
    }

    @Override
    public void retrievePwd(RetrievePwdParams params) {
        // Nothing here requires sendCode to have run first; any order between the two steps is
        // left to the view.
        request(params, RetrievePwdLogic.class);
    }

    @Override
    public void sendCode(SendCodeParams params) {
        request(params, SendCodeLogic.class);
    }
}
