/*
 * Sends a password retrieval request: RetrievePwdParams is taken from getCommonParams at
 * construction, and invokeLogic passes fireConcurrenceTask a task that calls retrievePassword,
 * with a CommonResponse going to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RetrievePwdLogic extends RequestLogic {

    private RetrievePwdParams params;

    public RetrievePwdLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (RetrievePwdParams) getCommonParams();
    }

    public RetrievePwdLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
        params = (RetrievePwdParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // defaultCallBack is inherited from RequestLogic; this class adds no response handling of
        // its own.
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().retrievePassword(params);
            }
        });
    }
}
