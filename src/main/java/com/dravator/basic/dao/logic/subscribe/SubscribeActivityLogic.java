/*
 * Calls subscribeActivity. invokeLogic submits a ConcurrentTask that passes
 * SubscribeActivityParams from the common parameters to the repository, and the returned
 * CommonResponse is delivered to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class SubscribeActivityLogic extends RequestLogic{
    /**
     * The Messenger and RemoteCallbackList constructors forward context and data unchanged; only
     * the callback channel differs.
     */
    public SubscribeActivityLogic(Context context, Messenger messenger,
                                  Bundle data) {
        super(context, messenger, data);
    }

    public SubscribeActivityLogic(Context context, RemoteCallbackList callBacks,
                                  Bundle data) {
        super(context, callBacks, data);
    }

    private SubscribeActivityParams params = (SubscribeActivityParams) getCommonParams();

    @Override
    public void invokeLogic() {
        // Because call() returns Object, the compiler does not check that subscribeActivity really
        // produces a CommonResponse.
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getListRepo().subscribeActivity(params);
            }
        });
    }
}
