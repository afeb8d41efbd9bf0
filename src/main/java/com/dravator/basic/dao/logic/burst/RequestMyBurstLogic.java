/*
 * Requests the list that NewsRepository.getMyBursts returns, on a background task, using
 * MyBurstParams cast from the inherited common params.
 */
package com.dravator.basic.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestMyBurstLogic extends RequestLogic {

    /**
     * The two constructors differ only in the reply channel, a single Messenger or a
     * RemoteCallbackList; both pass it unchanged to RequestLogic.
     */
    public RequestMyBurstLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public RequestMyBurstLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    private MyBurstParams params = (MyBurstParams) getCommonParams();

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrentTask<MyBurstResult>(defaultCallBack) {

            @Override
            public Object call() {
                // NewsRepository.getInstance(context) is called inside call(), so the lookup and
                // the request happen when the task runs, not when invokeLogic returns.
                return NewsRepository.getInstance(context).getMyBursts(params);
            }
        });

    }
}
