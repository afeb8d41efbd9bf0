/*
 * requestIntegralDaysTask takes no parameters, so any input must come from outside the call; the
 * view receives an IntegralDaysTaskResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface IntegralDaysTaskWrapper {
    interface Presenter extends IBasePresenter {
        void requestIntegralDaysTask();
    }

    interface View extends IBaseView<Presenter> {
        void handleIntegralDaysTaskResponse(IntegralDaysTaskResponse response);
    }

}
