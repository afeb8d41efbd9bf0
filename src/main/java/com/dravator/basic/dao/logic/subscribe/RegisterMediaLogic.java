/*
 * Creates a media ID. Unlike its neighbours, it casts the params to the general CommonParams type
 * rather than to a request-specific class. invokeLogic wraps createMediaId in a ConcurrentTask
 * bound to defaultCallBack and hands it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RegisterMediaLogic extends RequestLogic {

    /**
     * Typed as the general CommonParams, so any params object of that class passes the cast.
     */
    private CommonParams params;

    public RegisterMediaLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(CommonParams)getCommonParams();
    }

    public RegisterMediaLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        // Same cast as the Messenger constructor; only the reply channel given to super differs.
        params=(CommonParams)getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The reply is typed as MediaIdCreateResponse, matching what createMediaId returns.
        ConcurrentTask task=new ConcurrentTask<MediaIdCreateResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getListRepo().createMediaId(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
