/*
 * Calls the practice service's getPracticeActions with a ListParams from the shot params package,
 * inside a ConcurrentTask typed for PracticeActionResponse, passed to fireConcurrenceTask with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.practice.PracticeActionResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads one page of practice activities.
 */
public class RequestActionPracticeListLogic extends RequestLogic {

    /**
     * Read from getCommonParams when the object is built, after super(...) returns; a params
     * object of another class throws ClassCastException there.
     */
    private ListParams params = (ListParams) getCommonParams();

    public RequestActionPracticeListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestActionPracticeListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<PracticeActionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The list reply is returned unchanged to the task.
                return NewsRepository.getInstance(context).getPracticeService().getPracticeActions(params);
            }
        });
    }
}
