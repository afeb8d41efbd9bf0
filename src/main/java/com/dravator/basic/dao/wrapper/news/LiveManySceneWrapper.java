/*
 * Declares one request and one handler for a live report list, using LiveReportParams and
 * LiveReportListResult. LiveActivityWrapper declares the same pair for its own report list.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveManySceneWrapper {
    interface View extends IBaseView<Presenter> {
        void handleLiveReportList(LiveReportListResult liveReportListResult);
    }

    interface Presenter extends IBasePresenter {
        void requestLiveReportList(LiveReportParams liveReportParams);

    }
}
