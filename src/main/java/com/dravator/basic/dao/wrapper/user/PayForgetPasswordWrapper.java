/*
 * Sends an auth code and validates a code. Both requests take the same MediaSendAuthCodeParams,
 * and both outcomes reach the View as a plain CommonResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PayForgetPasswordWrapper {
    interface View extends IBaseView<Presenter>{
        void handleSendAuthCode(CommonResponse response);

        void handleValidationCode(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void requestSendAuthCode(MediaSendAuthCodeParams params);
        void requestValidationCode(MediaSendAuthCodeParams params);
    }
}
