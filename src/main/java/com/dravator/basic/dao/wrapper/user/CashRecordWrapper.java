/*
 * The presenter requests a cash record list with MyAccountListParams, and the view receives a
 * CashRecordListResponse; the coin record, coin reward and draw list contracts use the same params
 * type.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CashRecordWrapper {

    interface Presenter extends IBasePresenter {

        void getCashRecordList(MyAccountListParams params);
    }
    interface View extends IBaseView<Presenter> {
        void handleCashRecordList(CashRecordListResponse detailResponse);

    }
}
