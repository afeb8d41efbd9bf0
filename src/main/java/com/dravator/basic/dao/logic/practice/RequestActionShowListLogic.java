/*
 * Calls the practice service's getActionShowList with ActionShowParams inside a ConcurrentTask
 * typed for ActionShowResponse, handed to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.practice.ActionShowParams;
import com.dravator.basic.dao.model.response.practice.ActionShowResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the results shown after an activity.
 */
public class RequestActionShowListLogic extends RequestLogic {

    /**
     * Cast from getCommonParams right after the superclass constructor returns; it shares its type
     * with RequestActionShowDetailsLogic, which calls getActionShow instead.
     */
    private ActionShowParams params = (ActionShowParams) getCommonParams();

    public RequestActionShowListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestActionShowListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        // A fresh task per invokeLogic call; this class keeps no list state between calls.
        fireConcurrenceTask(new ConcurrentTask<ActionShowResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getPracticeService().getActionShowList(params);
            }
        });
    }
}
