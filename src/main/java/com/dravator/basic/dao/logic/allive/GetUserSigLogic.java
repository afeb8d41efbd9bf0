/*
 * Calls the live API's fetchUserSig inside a ConcurrentTask typed for AlLiveUserSigBean, which is
 * passed to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.AlLiveGetUserSigParams;
import com.dravator.basic.dao.model.response.allive.AlLiveUserSigBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the user signature for the live chat.
 */
public class GetUserSigLogic extends RequestLogic {

    /**
     * Taken from getCommonParams after the superclass constructor returns; it must be an
     * AlLiveGetUserSigParams or construction fails with ClassCastException.
     */
    private AlLiveGetUserSigParams params = (AlLiveGetUserSigParams) getCommonParams();

    public GetUserSigLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public GetUserSigLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<AlLiveUserSigBean>(defaultCallBack) {
            @Override
            public Object call() {
                // NewsRepository is looked up through getInstance(context) inside call each time,
                // not kept in a field.
                return NewsRepository.getInstance(context).getLiveApi().fetchUserSig(params);
            }
        });
    }
}
