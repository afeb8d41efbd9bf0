/*
 * Declares a presenter that requests a label list using GetLabelListParams from the news params
 * package, and a view that receives the matching GetLabelListResponse from the uar package.
 */
package com.dravator.basic.dao.wrapper.uar;

import com.dravator.basic.dao.model.params.news.GetLabelListParams;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ShieldWrapper {
    interface Presenter extends IBasePresenter {
        void requestLableList(GetLabelListParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleLabelListResult(GetLabelListResponse response);
    }
}
