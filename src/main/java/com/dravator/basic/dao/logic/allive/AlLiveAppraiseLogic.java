/*
 * Submits an appraise through the live API's submitAppraise. Whichever constructor is used,
 * Messenger or RemoteCallbackList, it stores the common params cast to AlLiveAppraiseParams.
 * invokeLogic later reads that field inside the task.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class AlLiveAppraiseLogic extends RequestLogic {

    private AlLiveAppraiseParams params;

    public AlLiveAppraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException when the bundle holds another params type. A null from
        // getCommonParams casts to null unchanged.
        params = (AlLiveAppraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Runs submitAppraise concurrently; defaultCallBack receives the response.
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // params is read through the enclosing instance at call time.
                return NewsRepository.getInstance(context).getLiveApi().submitAppraise(params);
            }
        });
    }

    public AlLiveAppraiseLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (AlLiveAppraiseParams) getCommonParams();
    }
}
