/*
 * Loads a live report list: invokeLogic fires a concurrent task whose call() passes
 * LiveReportParams to the news repository.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestLiveReportListLogic extends RequestLogic {

    /**
     * A params object of any other class makes this cast throw while the logic is being
     * constructed.
     */
    private LiveReportParams params = (LiveReportParams) getCommonParams();

    public RequestLiveReportListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        // invokeLogic returns void, so the repository result leaves only through the fired task.
        fireConcurrenceTask(new ConcurrentTask<LiveReportListResult>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveReport(params);
            }
        });
    }

    /**
     * Same as the Messenger constructor, but for a RemoteCallbackList.
     */
    public RequestLiveReportListLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
