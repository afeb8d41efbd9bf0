/*
 * Loads media groups for a code. Either constructor casts the params to GetGroupListByCodeParams.
 * invokeLogic submits a ConcurrentTask that calls getGroupListByCode, typed as
 * MediaGroupListResult, the same reply type RequestMediaGroupListLogic uses with different params.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestGroupListByCodeLogic extends RequestLogic {

    /**
     * A params object of any other class makes the constructor throw ClassCastException, so the
     * request must be built with GetGroupListByCodeParams.
     */
    private GetGroupListByCodeParams params;

    public RequestGroupListByCodeLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (GetGroupListByCodeParams) getCommonParams();
    }

    public RequestGroupListByCodeLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (GetGroupListByCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask task=new ConcurrentTask<MediaGroupListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository call runs inside call(); invokeLogic only builds the task and
                // passes it to fireConcurrenceTask.
                return NewsRepository.getInstance(context).getListRepo().getGroupListByCode(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
