/*
 * Loads the groups a media can apply for from getListRepo().getAuthGroupList with CommonParams
 * from getCommonParams(). It passes the AuthGroupListBean-typed result to a task built with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the groups a media can apply for.
 */
public class AuthGroupLogic extends RequestLogic {

    private CommonParams params = (CommonParams) getCommonParams();

    /**
     * The constructors only forward context, reply channel and bundle to RequestLogic; the
     * Messenger and RemoteCallbackList forms differ only in that channel.
     */
    public AuthGroupLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public AuthGroupLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<AuthGroupListBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The request is made inside call(), not in invokeLogic itself.
                return NewsRepository.getInstance(context).getListRepo().getAuthGroupList(params);
            }
        });
    }
}
