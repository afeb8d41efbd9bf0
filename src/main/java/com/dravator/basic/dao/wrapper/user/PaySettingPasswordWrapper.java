/*
 * Sets or validates a payment password. Both requests take PaySettingPasswordParams and both View
 * handlers receive PaySettingPasswordResponse, so which operation ran is known only from which
 * method is called.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PaySettingPasswordWrapper {
    interface View extends IBaseView<Presenter>{
        void handlePaySettingPassword(PaySettingPasswordResponse response);
        void handlePayValidationPassword(PaySettingPasswordResponse response);
    }

    interface Presenter extends IBasePresenter {
        void requestPaySettingPassword(PaySettingPasswordParams params);
        void requestPayValidationPassword(PaySettingPasswordParams params);
    }
}
