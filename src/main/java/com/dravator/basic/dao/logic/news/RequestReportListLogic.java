/*
 * Loads a report list via the repository's getReportList inside a concurrent task that uses the
 * base class's default callback.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestReportListLogic extends RequestLogic {

    /**
     * Cast after the superclass constructor; only ReportParams or null passes.
     */
    private ReportParams params = (ReportParams) getCommonParams();

    public RequestReportListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<LiveReportListResult>(defaultCallBack) {

            @Override
            public Object call() {
                // Shares LiveReportListResult with the live report logic but takes ReportParams
                // instead of LiveReportParams.
                return NewsRepository.getInstance(context).getReportList(params);
            }
        });
    }

    /**
     * Overload for RemoteCallbackList replies.
     */
    public RequestReportListLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
