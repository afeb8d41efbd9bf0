/*
 * Creates a paipai record through NewsRepository directly rather than through a sub-service. It
 * uses the same constructor, params cast and ConcurrentTask path as the other request logics.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CreatALPaipaiLogic extends RequestLogic {

    /**
     * Cast once at construction from whatever the superclass parsed out of the Bundle; a null
     * result stays null.
     */
    private CreatALPaipaiParams params = (CreatALPaipaiParams) getCommonParams();

    /**
     * The Messenger form serves a single reply channel; the RemoteCallbackList form below serves a
     * list of registered callbacks.
     */
    public CreatALPaipaiLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public CreatALPaipaiLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<CreatPaipaiResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Expected to yield a CreatPaipaiResponse, per the task's type argument.
                return NewsRepository.getInstance(context).createPaipai(params);
            }
        });
    }
}
