/*
 * Sends one subscription-details request. The superclass constructor takes the Bundle, the field
 * initializer then reads the parsed params, and invokeLogic wraps a practice-service call in a
 * ConcurrentTask bound to defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.practice.SubsDetailsParams;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Sends a subscription-details request through the practice service, using params taken from the
 * Bundle given to the constructor.
 */
public class RequestSubsDetailsLogic extends RequestLogic {

    /**
     * Java runs this initializer after super(...) returns, so getCommonParams sees what the
     * superclass built from the Bundle; a non-null params object of another type throws
     * ClassCastException during construction.
     */
    private SubsDetailsParams params = (SubsDetailsParams) getCommonParams();

    public RequestSubsDetailsLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public RequestSubsDetailsLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<MySubsHistoryBean>(defaultCallBack) {
            @Override
            public Object call() {
                // call() reads the params field when it runs, not when the task is created.
                return NewsRepository.getInstance(context).getPracticeService().getSubsDetails(params);
            }
        });
    }
}
