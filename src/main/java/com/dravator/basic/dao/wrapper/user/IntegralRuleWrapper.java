/*
 * The presenter requests integral rules with IntegralRuleParams, and the view's handleIntegral
 * takes an IntegralRuleResponse, so a class implementing both this view and the detail view gets
 * two overloads.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface IntegralRuleWrapper {


    interface Presenter extends IBasePresenter {
        void requestIntegralRule(IntegralRuleParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleIntegral(IntegralRuleResponse response);
    }
}
