/*
 * Calls the live API's finishLiveAv with FinishLiveParams taken from the common params.
 * invokeLogic submits a ConcurrentTask typed to ALLiveFinishResponse, built with defaultCallBack,
 * through the inherited fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Description:结束直播
 */
public class FinishLivelLogic extends RequestLogic {

    private FinishLiveParams params;

    public FinishLivelLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // FinishLiveParams is also the params type of the live-info logic, which passes it to
        // finishLive. A mismatched params type throws ClassCastException here.
        params = (FinishLiveParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ALLiveFinishResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns whatever finishLiveAv yields. call() returns Object, so the type
                // argument is unchecked.
                return NewsRepository.getInstance(context).getLiveApi().finishLiveAv(params);
            }
        });
    }

    public FinishLivelLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (FinishLiveParams) getCommonParams();
    }
}
