/*
 * Declares one live report list request and one handler. The request takes ReportParams, while the
 * view receives the same LiveReportListResult as LiveManySceneWrapper.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveOnlineWrapper {
    interface View extends IBaseView<Presenter> {
        void handleLiveReportList(LiveReportListResult liveReportListResult);
    }

    interface Presenter extends IBasePresenter {
        void requestLiveReportList(ReportParams liveReportParams);
    }
}
