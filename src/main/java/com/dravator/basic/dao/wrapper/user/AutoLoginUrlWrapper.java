/*
 * Declares a presenter request for an auto-login URL built from AutologinUrlParams.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.AutologinUrlParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AutoLoginUrlWrapper {

    interface Presenter extends IBasePresenter {
        void requestAutoLoginUrl(AutologinUrlParams params);
    }

    /**
     * The View declares no methods of its own, so no handler here carries the request's result.
     */
    interface View extends IBaseView<Presenter> {

    }
}
