/*
 * Sends a media auth code request through sendMediaAuthCode with MediaSendAuthCodeParams. The
 * ConcurrentTask is typed GetMissiveUrlResponse and built with defaultCallBack, and invokeLogic
 * returns once the task is handed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MediaSendAuthCodeLogic extends RequestLogic {
    public MediaSendAuthCodeLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public MediaSendAuthCodeLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Cast from getCommonParams once the superclass constructor has processed args. Null passes
     * through; a wrong class throws ClassCastException.
     */
    private MediaSendAuthCodeParams params = (MediaSendAuthCodeParams) getCommonParams();


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<GetMissiveUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getListRepo()
                        .sendMediaAuthCode(params);
            }
        });

    }
}
