/*
 * Fetches media info. Either constructor casts the request's params to MediaInfoParams.
 * invokeLogic then hands fireConcurrenceTask a ConcurrentTask bound to defaultCallBack, whose
 * call() returns the list repository's getMediaInfo result with MediaInfoResult as the named type.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaInfoParams;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestMediaInfoLogic extends RequestLogic {

    /**
     * Must be a MediaInfoParams, or the constructor's cast throws ClassCastException.
     */
    private MediaInfoParams params;

    public RequestMediaInfoLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (MediaInfoParams) getCommonParams();
    }

    public RequestMediaInfoLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (MediaInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask task=new ConcurrentTask<MediaInfoResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Runs inside call(); building the task in invokeLogic does not itself call the
                // repository.
                return NewsRepository.getInstance(context).getListRepo().getMediaInfo(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
