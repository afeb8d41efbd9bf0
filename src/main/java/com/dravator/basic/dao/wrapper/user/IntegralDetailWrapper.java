/*
 * The presenter requests integral details with IntegralDetailParams, and the view gets an
 * IntegralDetailBaseResponse through handleIntegral, a method name the integral rule contract also
 * uses with a different type.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface IntegralDetailWrapper {

    interface Presenter extends IBasePresenter {
        void requestIntegral(IntegralDetailParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleIntegral(IntegralDetailBaseResponse response);
    }
}
