/*
 * Submits a live top-up payment request to the media repository using LiveTopUpParams from the
 * bundle, delivering the PayResponse through the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 网络支付
 */
public class LiveTopUpLogic extends RequestLogic {
    /**
     * Set in both constructors; call() reads it when the task runs.
     */
    private LiveTopUpParams params;

    public LiveTopUpLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // Fails with ClassCastException on another params type.
        params = (LiveTopUpParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // PayResponse is the same result type the content payment request uses.
        fireConcurrenceTask(new ConcurrentTask<PayResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().liveTopUp(params);
            }
        });
    }

    /**
     * Same setup with a RemoteCallbackList as the target.
     */
    public LiveTopUpLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (LiveTopUpParams) getCommonParams();
    }
}
