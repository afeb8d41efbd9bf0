/*
 * getPersonalIntegral takes no arguments and returns nothing. Its result type,
 * PersonalIntegralResponse, comes from the user package rather than the integral package used by
 * the related contracts.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface IntegralDetailActivityWrapper {
    interface Presenter extends IBasePresenter {
        void getPersonalIntegral();
    }

    interface View extends IBaseView<Presenter> {
        void handlePersonalIntegral(PersonalIntegralResponse response);
    }

}
