/*
 * Issues the auto-login URL request. requestAutoLoginUrl passes the params to the inherited
 * request together with AutoLoginUrlLogic, and the fully qualified name of that class is what
 * identifies the reply in handleSuccessReply. Neither callback calls into the view, so the view
 * receives no result or error notification from this presenter.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.AutoLoginUrlLogic;
import com.dravator.basic.dao.model.params.user.AutologinUrlParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.AutoLoginUrlWrapper;

public class AutoLoginUrlPresenter extends BasePresenter<AutoLoginUrlWrapper.View> implements AutoLoginUrlWrapper.Presenter {


    public AutoLoginUrlPresenter(Context context, AutoLoginUrlWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void requestAutoLoginUrl(AutologinUrlParams param) {
        request(param, AutoLoginUrlLogic.class);
    }

    @Override
    public void handleError(boolean isReLogin, String apiName, int errorCode, String errorMessage) {

    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String apiName, T t, P requestParam) {
        if (AutoLoginUrlLogic.class.getName().equals(apiName)) {

        }
    }
}
