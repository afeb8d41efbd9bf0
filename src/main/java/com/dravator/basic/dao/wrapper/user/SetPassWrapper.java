/*
 * Pairs a view with a presenter for two requests: retrievePwd with RetrievePwdParams and sendCode
 * with SendCodeParams. Each outcome comes back as a CommonResponse through its own view handler,
 * handleRetrievePwd or handleSendCodeResult.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SetPassWrapper {

    interface View extends IBaseView<SetPassWrapper.Presenter> {
        void handleRetrievePwd(CommonResponse response);

        void handleSendCodeResult(CommonResponse codeResult);
    }


    interface Presenter extends IBasePresenter {
        void retrievePwd(RetrievePwdParams retrievePwdParams);
        void sendCode(SendCodeParams sendCodeParams);
    }
}
