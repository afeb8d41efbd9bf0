/*
 * Fetches the audit state of the user's media application from getListRepo().getAuditStatus,
 * taking only the shared CommonParams type from getCommonParams(). It delivers the
 * AuditStatusBean-typed result to a task built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the audit state of the user's media application.
 */
public class AuditStatusLogic extends RequestLogic {

    /**
     * CommonParams is the generic params type also used by the auth group and short-video
     * permission requests.
     */
    private CommonParams params = (CommonParams) getCommonParams();

    public AuditStatusLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public AuditStatusLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<AuditStatusBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up on each call, not cached.
                return NewsRepository.getInstance(context).getListRepo().getAuditStatus(params);
            }
        });
    }
}
