/*
 * Fetches a cash reward list: getCashRewardList takes MyAccountListParams and the View receives
 * the result as a CashRewardListResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CashRewardListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RewardCashWrapper {
    interface View extends IBaseView<Presenter>{
        void handleCashRewardList(CashRewardListResponse response);
    }

    interface Presenter extends IBasePresenter {
        void getCashRewardList(MyAccountListParams params);
    }
}
