/*
 * Calls getPracticeDetails on the repository's practice service rather than the live API, wrapped
 * in a ConcurrentTask typed for ActResBean and passed to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.response.practice.ActResBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the details of a practice activity resource.
 */
public class RequestActResDetailsLogic extends RequestLogic {

    /**
     * Set from getCommonParams right after super(...) returns; it must be a PracticeDetailsParams
     * or the constructor throws ClassCastException.
     */
    private PracticeDetailsParams params = (PracticeDetailsParams) getCommonParams();

    public RequestActResDetailsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestActResDetailsLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ActResBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The practice service is reached through getInstance(context) on each call.
                return NewsRepository.getInstance(context).getPracticeService().getPracticeDetails(params);
            }
        });
    }
}
