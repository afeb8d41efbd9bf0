/*
 * Fetches the integral days task from the main remote repository through a ConcurrentTask run by
 * fireConcurrenceTask; unlike the other integral requests it sends no params, so it keeps no
 * params field.
 */
package com.dravator.basic.dao.logic.integral;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 我的积分logic
 *
 */

public class RequestIntegralDaysTaskLogic extends RequestLogic {

    public RequestIntegralDaysTaskLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
    }

    /**
     * A third way in: besides the Messenger and RemoteCallbackList forms, a DefaultResultCallback
     * can be given, and all three just forward their arguments to RequestLogic.
     */
    public RequestIntegralDaysTaskLogic(Context context, DefaultResultCallback callback, Bundle data) {
        super(context, callback, data);
    }

    public RequestIntegralDaysTaskLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<IntegralDaysTaskResponse>(defaultCallBack) {

            @Override
            public IntegralDaysTaskResponse call() {
                return NewsRepository.getInstance(RequestIntegralDaysTaskLogic.this.context).getMainRemoteRepo().getIntegralDaysTask();
            }
        });
    }
}
