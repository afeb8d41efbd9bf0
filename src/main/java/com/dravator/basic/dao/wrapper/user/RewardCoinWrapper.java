/*
 * Fetches cash records: getCashRecordList takes the same MyAccountListParams as RewardCashWrapper,
 * but the View receives a CashRecordListResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RewardCoinWrapper {
    interface View extends IBaseView<Presenter>{
        void handleCashRecordList(CashRecordListResponse response);
    }

    interface Presenter extends IBasePresenter {
        void getCashRecordList(MyAccountListParams params);
    }
}
