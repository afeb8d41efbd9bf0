/*
 * Handles two password operations: setting a password and changing an existing one. Each request
 * method passes its params and a logic class to the shared request helper. handleSuccessReply
 * routes the reply by fully qualified class name to a separate view method, and both replies are
 * CommonResponse. Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.ModifyPwdLogic;
import com.dravator.basic.dao.logic.user.SetPwdLogic;
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;
import com.dravator.basic.dao.model.params.user.SetPwdParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ModifyPwdWrappper;

/**
 * 修改密码
 */
public class ModifyPwdPresenter extends BasePresenter<ModifyPwdWrappper.View> implements
        ModifyPwdWrappper.Presenter {

    public ModifyPwdPresenter(Context context, ModifyPwdWrappper.View view) {
        super(context, view);
    }

    //修改密码
    @Override
    public void modifyPwd(ModifyPwdParams params) {
        request(params, ModifyPwdLogic.class);
    }

    @Override
    public void handleError(boolean showErrorTip, String logicName, int errorCode,
                            String errorMsg) {
        // Either operation can fail here, and the logic name is the only way the view can tell
        // which one.
        mView.handleError(showErrorTip, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName,
                                                                                  T response,
                                                                                  P data) {
        //设置密码
        if (SetPwdLogic.class.getName().equals(logicName)) {
            // Both replies have the same type, so only the class-name comparison keeps a
            // set-password result out of the modify-password handler. A null or unknown name does
            // nothing.
            mView.handleSetPwd((CommonResponse) response);
            //修改密码
        } else if (ModifyPwdLogic.class.getName().equals(logicName)) {
            mView.handleModifyPwdResult((CommonResponse) response);
        }
    }

    //设置密码
    @Override
    public void setPwd(SetPwdParams setPwdParams) {
        request(setPwdParams, SetPwdLogic.class);
    }

}
