/*
 * The presenter fetches an account detail list from AccountDetailListParams, and the view, bound
 * to that Presenter type through IBaseView, receives an AccountDetailListResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BeansDetailWrapper {

    interface Presenter extends IBasePresenter {

        void getAccountDetailList(AccountDetailListParams params);
    }
    interface View extends IBaseView<Presenter> {
        void handleAccountDetailList(AccountDetailListResponse detailResponse);

    }
}
