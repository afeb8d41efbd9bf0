/*
 * Fetches a reporter live comment list: parameters are cast to ReporterLiveCommentListParams at
 * construction, and invokeLogic runs a ConcurrentTask whose ReporterLiveCommentListResponse goes
 * to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.ReporterLiveCommentListParams;
import com.dravator.basic.dao.model.response.user.ReporterLiveCommentListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestReporterLiveCommentListLogic extends RequestLogic {

    private ReporterLiveCommentListParams params;

    public RequestReporterLiveCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (ReporterLiveCommentListParams) getCommonParams();
    }

    public RequestReporterLiveCommentListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
        params = (ReporterLiveCommentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrentTask<ReporterLiveCommentListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // This class goes through getListRepo, not getMediaRepo as the other logic classes
                // in this package do, so changes to the media repository do not reach it.
                return NewsRepository.getInstance(context).getListRepo().getReporterLiveCommentList(params);
            }
        });
    }
}
