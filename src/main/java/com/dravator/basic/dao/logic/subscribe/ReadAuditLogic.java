/*
 * Submits a read-audit request. Either constructor turns the request's parsed params into
 * ReadAuditParams. invokeLogic then queues a ConcurrentTask whose call() returns the list
 * repository's readAudit result, with ReadAuditResponse named as the expected type.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class ReadAuditLogic extends RequestLogic {

    /**
     * The only state this class adds to RequestLogic; the task reads it when call() runs.
     */
    private ReadAuditParams params;

    public ReadAuditLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (ReadAuditParams) getCommonParams();
    }

    public ReadAuditLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (ReadAuditParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask task=new ConcurrentTask<ReadAuditResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // params goes to readAudit exactly as the constructor cast it.
                return NewsRepository.getInstance(context).getListRepo().readAudit(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
