/*
 * Contract between a live-list screen and its presenter, with three requests that each have one
 * View handler. getMyLiveList answers with an ALLiveListResponse. deleteLive and canLive both
 * answer with a bare CommonResponse, so a view must keep handleDeleteLive and handleCanLive apart
 * by method rather than by payload type.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.ALCanLiveParams;
import com.dravator.basic.dao.model.params.allive.DeleteLiveParams;
import com.dravator.basic.dao.model.params.allive.GetAlMyLiveListParams;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AlMyLiveListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleMyLiveList(ALLiveListResponse allLiveListResponse);
        void handleDeleteLive(CommonResponse response);

        void handleCanLive(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void getMyLiveList(GetAlMyLiveListParams params);

         void deleteLive(DeleteLiveParams params);

        void canLive(ALCanLiveParams params);
    }
}
