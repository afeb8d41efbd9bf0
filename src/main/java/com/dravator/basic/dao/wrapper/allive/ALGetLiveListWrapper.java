/*
 * Contract for a live list screen. Both Presenter requests, getLiveList and canLive, return void.
 * The View declares handleLiveList, typed to ALLiveListResponse, and handleCanLive, typed to the
 * generic CommonResponse, to take their results.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.ALCanLiveParams;
import com.dravator.basic.dao.model.params.allive.GetALLiveListParams;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ALGetLiveListWrapper {
    interface View extends IBaseView<Presenter> {
        void handleLiveList(ALLiveListResponse response);
        void handleCanLive(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void getLiveList(GetALLiveListParams params);
        void canLive(ALCanLiveParams params);
    }
}
