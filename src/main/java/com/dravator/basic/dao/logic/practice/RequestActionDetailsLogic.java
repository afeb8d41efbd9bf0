/*
 * Calls the practice service's getActionResult with ActionParams inside a ConcurrentTask typed for
 * ActionResultResponse, handed to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.practice.ActionParams;
import com.dravator.basic.dao.model.response.practice.ActionResultResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the details of an activity.
 */
public class RequestActionDetailsLogic extends RequestLogic {

    /**
     * Cast once from getCommonParams after the superclass constructor has run and never
     * reassigned, so every invokeLogic call sends this object.
     */
    private ActionParams params = (ActionParams) getCommonParams();

    public RequestActionDetailsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestActionDetailsLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ActionResultResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns whatever getActionResult gives, as Object; nothing is checked here.
                return NewsRepository.getInstance(context).getPracticeService().getActionResult(params);
            }
        });
    }
}
