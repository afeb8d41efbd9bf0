/*
 * Sends FinishLiveParams to the live API's finishLive and submits the call as a task built with
 * defaultCallBack. Only a Messenger constructor exists, so unlike the other live logics here, this
 * one cannot be built with a RemoteCallbackList.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetLiveInfoLogic  extends RequestLogic {

    private FinishLiveParams params;

    public GetLiveInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException if the common params are not FinishLiveParams.
        params = (FinishLiveParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Calls finishLive but shares FinishLivelLogic's response type, ALLiveFinishResponse.
        fireConcurrenceTask(new ConcurrentTask<ALLiveFinishResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi().finishLive(params);
            }
        });
    }
}
