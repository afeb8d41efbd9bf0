/*
 * Requests a push URL. invokeLogic wraps a repository call in a ConcurrentTask and hands it to
 * fireConcurrenceTask, and the task's GetPushUrlResult is given to defaultCallBack. The request
 * arguments come from the common parameters, cast to RequestPushUrlParams.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 推送地址
 */
public class RequestPushUrlLogic extends RequestLogic {
    /**
     * Both constructors pass context, data and either one Messenger or a RemoteCallbackList to
     * RequestLogic unchanged.
     */
    public RequestPushUrlLogic(Context context, Messenger messenger,
                               Bundle data) {
        super(context, messenger, data);
    }

    public RequestPushUrlLogic(Context context, RemoteCallbackList callBacks,
                               Bundle data) {
        super(context, callBacks, data);
    }

    /**
     * Java runs field initialisers after super(...) returns, so getCommonParams sees whatever
     * RequestLogic built from data. If another params type is present, the cast throws
     * ClassCastException while the object is being constructed.
     */
    private RequestPushUrlParams params = (RequestPushUrlParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<GetPushUrlResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getListRepo().getPushUrl(params);
            }
        });
    }

}
