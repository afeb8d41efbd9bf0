/*
 * The presenter queries the cash-out list with MyAccountListParams, the same params type as the
 * cash and coin record lists, and the view receives a DrawListResponse through
 * handleQueryCashOutList.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.DrawListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface DrawListWrapper {
    interface Presenter extends IBasePresenter {
        void queryCashOutList(MyAccountListParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleQueryCashOutList(DrawListResponse makeListResponse);
    }
}
