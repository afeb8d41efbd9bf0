/*
 * View count contract. addViewCount borrows the news package's AddReadCountParams, and
 * handleAddViewCount takes the CommonResponse for that request.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AlLiveAnnounceDetailWrapper {
    interface View extends IBaseView<Presenter> {
        void handleAddViewCount(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void addViewCount(AddReadCountParams params);
    }
}
