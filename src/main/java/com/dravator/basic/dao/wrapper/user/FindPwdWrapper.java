/*
 * Password recovery contract with two requests, sending a code and retrieving the password; the
 * view receives the result of each through a CommonResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface FindPwdWrapper {

    interface Presenter extends IBasePresenter {
        void retrievePwd(RetrievePwdParams params);

        /**
         * sendCode uses the same SendCodeParams type as the phone binding contract.
         */
        void sendCode(SendCodeParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleRetrieveResult(CommonResponse response);

        void handleSendCodeResult(CommonResponse response);
    }
}
