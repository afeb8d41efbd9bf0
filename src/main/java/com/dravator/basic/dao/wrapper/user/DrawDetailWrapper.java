/*
 * Pairs three presenter requests with one view handler each: drawOut, pay password validation, and
 * a media account query. drawOut reports through a CommonResponse, and the other two have their
 * own result types.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.DrawOutParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface DrawDetailWrapper {
    interface Presenter extends IBasePresenter {
        void drawOut(DrawOutParams params);

        void requestPayValidationPassword(PaySettingPasswordParams params);

        /**
         * queryMediaAccount takes MyAccountParams, not the MyAccountListParams used by the record
         * list contracts, and its result arrives as an AccountDetailResponse.
         */
        void queryMediaAccount(MyAccountParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleDrawOut(CommonResponse response);

        void handlePayValidationPassword(PaySettingPasswordResponse response);

        void handleMediaAccount(AccountDetailResponse accountDetailResponse);
    }
}
