/*
 * Presenter and view pair for account settings. requestAccountSetting takes AccountSettingParams
 * and returns nothing, and the view's handleAccountSetting takes the AccountSettingResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AccountSettingWrapper {

    interface Presenter extends IBasePresenter {

        void requestAccountSetting(AccountSettingParams params);
    }

    interface View extends IBaseView<Presenter> {

        void handleAccountSetting(AccountSettingResponse detailResponse);

    }
}
