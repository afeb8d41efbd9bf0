/*
 * Follows the same shape as the cash record contract for a coin record list: MyAccountListParams
 * goes in through the presenter, and the view gets a CoinRecordListResponse back.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CoinRecordWrapper {

    interface Presenter extends IBasePresenter {

        void getCoinRecordList(MyAccountListParams params);
    }
    interface View extends IBaseView<Presenter> {
        void handleCoinRecordList(CoinRecordListResponse detailResponse);

    }
}
