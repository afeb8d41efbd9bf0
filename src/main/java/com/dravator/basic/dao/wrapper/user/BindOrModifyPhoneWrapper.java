/*
 * Covers binding and changing a phone number. The presenter can send a code, bind a phone, change
 * a phone, and run the isNeedMerge check. The view has one handler for each of these four
 * requests.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BindOrModifyPhoneWrapper {

    interface Presenter extends IBasePresenter {
        void bindPhone(BindPhoneParams params);

        void sendCode(SendCodeParams params);

        void modifyPhone(ChangePhoneParams params);

        void isNeedMerge(IsNeedMergeParams params);
    }

    interface View extends IBaseView<Presenter> {

        /**
         * Only binding and the isNeedMerge check have their own result types; sending a code and
         * changing the phone both report through CommonResponse.
         */
        void handleBindPhoneResult(BindPhoneResult response);

        void handleSendCodeResult(CommonResponse response);

        void handleModifyPhoneResult(CommonResponse response);

        void handleIsNeedMergeResult(IsNeedMergeResult response);
    }
}
