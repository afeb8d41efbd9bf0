/*
 * Registration contract with two routes, register and phoneRegister, each with its own parameter
 * and result types, plus sendCode. All three View handlers are abstract.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.PhoneRegisterParams;
import com.dravator.basic.dao.model.params.user.RegisterParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.response.user.PhoneRegisterResult;
import com.dravator.basic.dao.model.response.user.RegisterResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RegisterByPhoneWrapper {
    interface View extends IBaseView<Presenter> {
        void handleRegister(RegisterResult result);
        void handleSendCodeResult(CommonResponse response);
        void handlePhoneRegisterResult(PhoneRegisterResult result);
    }

    interface Presenter extends IBasePresenter {
        void register(RegisterParams params);
        /**
         * Takes the same SendCodeParams as the sendCode methods in LoginWrapper and
         * ModifyUserInfoWrapper.
         */
        void sendCode(SendCodeParams params);
        void phoneRegister(PhoneRegisterParams params);
    }
}
