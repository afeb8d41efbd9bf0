/*
 * Changes or sets a password: modifyPwd and setPwd each take their own parameter type, and the
 * View's two abstract handlers both receive a CommonResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;
import com.dravator.basic.dao.model.params.user.SetPwdParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ModifyPwdWrappper {
    interface View extends IBaseView<Presenter> {
        void handleModifyPwdResult(CommonResponse response);
        void handleSetPwd(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void modifyPwd(ModifyPwdParams params);
        void setPwd(SetPwdParams params);
    }
}
