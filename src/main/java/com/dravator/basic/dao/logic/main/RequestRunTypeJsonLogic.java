/*
 * Requests run-type JSON. Neither constructor reads anything beyond what RequestLogic takes.
 * invokeLogic fires a ConcurrentTask whose call returns a RunTypeJsonResponse from NewsRepository
 * for defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestRunTypeJsonLogic extends RequestLogic {

    public RequestRunTypeJsonLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestRunTypeJsonLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        // No parameters are captured, so every task built here makes the same getRunTypeJson call
        // whatever the bundle holds.
        fireConcurrenceTask(new ConcurrentTask<RunTypeJsonResponse>(defaultCallBack) {

            @Override
            public RunTypeJsonResponse call() {
                // Served by NewsRepository directly, not through the main remote repository.
                return NewsRepository.getInstance(context).getRunTypeJson();
            }
        });
    }
}
