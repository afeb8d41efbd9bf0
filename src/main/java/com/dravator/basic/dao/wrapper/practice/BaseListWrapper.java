/*
 * Declares a minimal list contract: requestBaseList sends BaseListParams and returns nothing, and
 * the View's handleBaseList receives the resulting BaseListResponse.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.model.params.practice.BaseListParams;
import com.dravator.basic.dao.model.response.practice.BaseListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BaseListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleBaseList(BaseListResponse response);
    }

    interface Presenter extends IBasePresenter {
        void requestBaseList(BaseListParams params);
    }
}
