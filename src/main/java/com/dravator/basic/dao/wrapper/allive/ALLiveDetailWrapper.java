/*
 * Contract for loading one live's detail from LiveDetailParams. The View's result method is
 * spelled handLiveDetail, so an implementing View must use that exact name to override it.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ALLiveDetailWrapper {
    interface View extends IBaseView<Presenter> {
        void handLiveDetail(AlLiveDetailResponse response);
    }

    interface Presenter extends IBasePresenter {
        void getLiveDetail(LiveDetailParams params);

    }
}
