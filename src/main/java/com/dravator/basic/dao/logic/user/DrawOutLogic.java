/*
 * Turns the caller's bundle into DrawOutParams and sends a draw-out request to the media
 * repository, delivering the CommonResponse through the inherited default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.DrawOutParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class DrawOutLogic extends RequestLogic {
    private DrawOutParams params;

    public DrawOutLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // The cast assumes the bundle carries DrawOutParams; any other params type throws
        // ClassCastException here.
        params = (DrawOutParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Reads params when the task runs, so both constructors must have set it.
                return NewsRepository.getInstance(context).getMediaRepo().drawOut(params);
            }
        });
    }

    /**
     * Same setup for a RemoteCallbackList target instead of a single Messenger.
     */
    public DrawOutLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (DrawOutParams) getCommonParams();
    }
}
