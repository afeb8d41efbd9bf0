/*
 * Checks a media registration through checkMediaRegister and returns a CheckRegisterResponse. The
 * constructor passes args to RequestLogic, the field below casts the common params, and
 * invokeLogic defers the repository call into a ConcurrentTask tied to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MediaCheckRegisterLogic extends RequestLogic {
    public MediaCheckRegisterLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public MediaCheckRegisterLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Relies on Java running field initializers after super(), so the args are already processed.
     * A null value is passed to the repository unchanged.
     */
    private MediaCheckRegisterParams params = (MediaCheckRegisterParams) getCommonParams();


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CheckRegisterResponse>(defaultCallBack) {
            @Override
            public CheckRegisterResponse call() {
                return NewsRepository.getInstance(context).getListRepo()
                        .checkMediaRegister(params);
            }
        });

    }
}
