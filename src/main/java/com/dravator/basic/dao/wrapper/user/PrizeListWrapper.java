/*
 * Requests a prize list and binds an O2O phone, both from the same PrizeListParam. The bind result
 * arrives as a plain BaseResponse rather than a typed response like PrizeListResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PrizeListWrapper {
    interface View extends IBaseView<Presenter> {
        void handlePrizeList(PrizeListResponse response);
        void handleBindPhone(BaseResponse response);
    }

    interface Presenter extends IBasePresenter {
        void requestPrizeList(PrizeListParam param);
        void bindO2OPhone(PrizeListParam param);
    }
}
