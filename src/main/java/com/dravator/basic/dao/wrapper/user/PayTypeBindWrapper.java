/*
 * Declares three requests: a bind-status lookup, a media pay setting and the sending of an auth
 * code, each with its own parameter type. It also declares three View handlers. Only the status
 * handler receives a typed response; the other two get a CommonResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.params.user.MediaPaySetParams;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PayTypeBindWrapper {
    interface View extends IBaseView<Presenter>{
        void handleBindWxStatus(BindWxStatusResponse response);
        void handleMediaPaySet(CommonResponse response);

        void handleSendAuthCode(CommonResponse response);
    }

    interface Presenter extends IBasePresenter{
        void requestBindWxStatus(AccountSettingParams params);
        void requestMediaPaySet(MediaPaySetParams params);
        /**
         * Same signature as in PayForgetPasswordWrapper, taking MediaSendAuthCodeParams.
         */
        void requestSendAuthCode(MediaSendAuthCodeParams params);
    }
}
