/*
 * Calls the live API's checkSubscribed with IsSubscribeParams inside a ConcurrentTask typed for
 * IsSubscribeResponse and passes the task, built with defaultCallBack, to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Asks whether the user follows the media of a live.
 */
public class IsSubscribeLogic extends RequestLogic {

    /**
     * Assigned from getCommonParams right after the superclass constructor returns and never
     * reassigned, so each invokeLogic call sends this same object.
     */
    private IsSubscribeParams params = (IsSubscribeParams) getCommonParams();

    public IsSubscribeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public IsSubscribeLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<IsSubscribeResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The answer comes back untouched; this class reads nothing from
                // IsSubscribeResponse.
                return NewsRepository.getInstance(context).getLiveApi().checkSubscribed(params);
            }
        });
    }
}
