/*
 * Calls unsubscribeActivity. A ConcurrentTask runs it with UnsubscribeActivityParams from the
 * common parameters, fireConcurrenceTask schedules the task, and the CommonResponse goes to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class UnSubscribeActivityLogic extends RequestLogic{
    public UnSubscribeActivityLogic(Context context, Messenger messenger,
                                  Bundle data) {
        super(context, messenger, data);
    }

    public UnSubscribeActivityLogic(Context context, RemoteCallbackList callBacks,
                                  Bundle data) {
        super(context, callBacks, data);
    }

    /**
     * Evaluated after the super constructor returns. The cast throws ClassCastException if
     * getCommonParams holds a different params type.
     */
    private UnsubscribeActivityParams params = (UnsubscribeActivityParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // params and context are captured by the anonymous task and read only when call()
                // runs.
                return NewsRepository.getInstance(context).getListRepo().unsubscribeActivity(params);
            }
        });
    }
}
