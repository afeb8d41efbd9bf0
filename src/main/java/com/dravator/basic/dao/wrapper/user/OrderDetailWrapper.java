/*
 * Contract for fetching a refund record by order serial and for querying the media account, each
 * with its own View handler. queryMediaAccount and handleMediaAccount have the same signatures as
 * in MyAccountWrapper.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.OrderSnParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface OrderDetailWrapper {
    interface View extends IBaseView<Presenter> {

        void handleRefundByOrderSn(CashRecordResponse response);

        void handleMediaAccount(AccountDetailResponse response);
    }

    interface Presenter extends IBasePresenter {
        void getRefundByOrderSn(OrderSnParams params);
        void queryMediaAccount(MyAccountParams params);

    }
}
