/*
 * Fetches a live report list through the BasePresenter request path and forwards results and
 * errors to LiveOnlineWrapper.View. requestLiveReportList dispatches ReportParams with
 * RequestReportListLogic. handleSuccessReply recognises that logic by its class name, fills in a
 * missing page number and hands the result to handleLiveReportList.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestReportListLogic;
import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveOnlineWrapper;

public class LiveOnLinePresenter extends BasePresenter<LiveOnlineWrapper.View> implements LiveOnlineWrapper.Presenter {

    public LiveOnLinePresenter(Context context, LiveOnlineWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestLiveReportList(ReportParams request) {
        request(request, RequestReportListLogic.class);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName,
                                                                                  T baseResponse,
                                                                                  P parcelableParams) {
        // Replies for any other logic name are ignored. The params that come back are cast to
        // ReportParams, so they must be the ones sent with this logic.
        if (RequestReportListLogic.class.getName().equals(logicName)) {
            LiveReportListResult result = (LiveReportListResult) baseResponse;
            ReportParams params = (ReportParams) parcelableParams;
            int pageNum = result.getPageNum();
            // A reply page number of zero or less is replaced by the requested one. For example, a
            // reply with pageNum 0 to a request for page 3 is passed on as page 3.
            if (pageNum <= 0) {
                result.setPageNum(params.getPageNum());
            }
            mView.handleLiveReportList(result);
        }
    }

    @Override
    public void handleError(boolean netError, String logicName, int errorCode, String errorMsg) {
        // Errors are forwarded unchanged, including the logic name, so the view can tell which
        // request failed.
        mView.handleError(netError, logicName, errorCode, errorMsg);
    }
}
