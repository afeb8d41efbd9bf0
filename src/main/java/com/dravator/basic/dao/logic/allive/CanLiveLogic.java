/*
 * Calls the live API's checkCanLive with ALCanLiveParams taken from the inherited common params.
 * Construction, through either the Messenger or RemoteCallbackList form, only casts and stores the
 * params. The request itself waits until invokeLogic submits the task.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.ALCanLiveParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CanLiveLogic extends RequestLogic {

    private ALCanLiveParams params;

    public CanLiveLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException if the common params are not ALCanLiveParams.
        params = (ALCanLiveParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Runs the checkCanLive check concurrently; the response reaches defaultCallBack.
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // params and context come from the enclosing instance when call() executes.
                return NewsRepository.getInstance(context).getLiveApi().checkCanLive(params);
            }
        });
    }

    public CanLiveLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (ALCanLiveParams) getCommonParams();
    }
}
