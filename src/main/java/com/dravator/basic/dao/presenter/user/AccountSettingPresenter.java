/*
 * Fetches account settings for a view. requestAccountSetting submits the params through the
 * inherited request with AccountSettingLogic, and the outcome returns through handleSuccessReply
 * or handleError, both forwarded to the view. A success reply is recognised by matching apiName
 * against the fully qualified name of that logic class.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.AccountSettingLogic;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.AccountSettingWrapper;

public class AccountSettingPresenter extends BasePresenter<AccountSettingWrapper.View> implements AccountSettingWrapper.Presenter {
    public AccountSettingPresenter(Context context, AccountSettingWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean isReLogin, String apiName, int errorCode, String errorMessage) {
        mView.handleError(isReLogin, apiName, errorCode, errorMessage);
    }

    @Override
    public void requestAccountSetting(AccountSettingParams param) {
        request(param, AccountSettingLogic.class);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String apiName, T t, P requestParam) {
        // TextUtils.equals returns false rather than throwing when apiName is null, so a reply
        // with no name is dropped, and the cast below assumes this logic yields an
        // AccountSettingResponse.
        if(TextUtils.equals(AccountSettingLogic.class.getName(), apiName)){
            mView.handleAccountSetting(((AccountSettingResponse)t));
        }
    }
}
