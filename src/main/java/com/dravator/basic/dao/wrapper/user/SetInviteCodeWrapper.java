/*
 * Declares the contract for setting an invite code: the presenter's setInviteCode takes
 * SetInviteCodeParams, and the bound view receives the outcome as a CommonResponse through
 * handleSetInviteCodeResult.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.SetInviteCodeParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SetInviteCodeWrapper {

    interface View extends IBaseView<SetInviteCodeWrapper.Presenter> {

        void handleSetInviteCodeResult(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {
        void setInviteCode(SetInviteCodeParams setInviteCodeParams);
    }
}
