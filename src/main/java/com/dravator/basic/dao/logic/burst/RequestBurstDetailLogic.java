/*
 * Fetches the detail of one burst on a background task. The params field takes its typed
 * parameters from the inherited common params when the object is built. invokeLogic then submits a
 * ConcurrentTask, created with the inherited defaultCallBack, whose call() asks NewsRepository for
 * the detail.
 */
package com.dravator.basic.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestBurstDetailLogic extends RequestLogic {

    public RequestBurstDetailLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public RequestBurstDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Field initializers run after the super constructor returns, so getCommonParams() sees what
     * RequestLogic stored. A params object of another type throws ClassCastException here, when
     * the logic is built rather than when it runs.
     */
    private BurstDetailParams params = (BurstDetailParams) getCommonParams();

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrentTask<BurstDetailResult>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getRespondeDetail(params);
            }
        });

    }
}
