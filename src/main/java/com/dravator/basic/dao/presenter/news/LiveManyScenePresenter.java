/*
 * Requests live report lists through the inherited request(...) with RequestLiveReportListLogic.
 * Successful replies with that logic name go to handleLiveReportList, and errors go to the view
 * unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestLiveReportListLogic;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveManySceneWrapper;

public class LiveManyScenePresenter extends BasePresenter<LiveManySceneWrapper.View> implements LiveManySceneWrapper.Presenter {

    public LiveManyScenePresenter(Context context, LiveManySceneWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showToast, String logicName, int errorCode, String errMsg) {
        mView.handleError(showToast, logicName, errorCode, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T t, P p) {
        // Only RequestLiveReportListLogic replies are dispatched; other logic names produce no
        // callback.
        if (RequestLiveReportListLogic.class.getName().equals(logicName))
            mView.handleLiveReportList((LiveReportListResult) t);
    }

    @Override
    public void requestLiveReportList(LiveReportParams liveReportParams) {
        request(liveReportParams, RequestLiveReportListLogic.class);
    }

}
