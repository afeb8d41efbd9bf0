/*
 * Loads the results of the user's media applications via getListRepo().getAuthInfo, using
 * AuthInfoParams cast from getCommonParams(). The task is built with defaultCallBack and expects
 * an AuthInfoResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the results of the user's media applications.
 */
public class AuthInfoListLogic extends RequestLogic {

    /**
     * Set by a field initialiser, which Java runs after super(...) returns, so getCommonParams()
     * is called only once the superclass is constructed.
     */
    private AuthInfoParams params = (AuthInfoParams) getCommonParams();

    public AuthInfoListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public AuthInfoListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<AuthInfoResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The request is made when call() runs.
                return NewsRepository.getInstance(context).getListRepo().getAuthInfo(params);
            }
        });
    }
}
