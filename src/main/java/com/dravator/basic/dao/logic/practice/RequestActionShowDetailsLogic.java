/*
 * Calls the practice service's getActionShow with ActionShowParams inside a ConcurrentTask typed
 * for ActionShowBean, given to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.practice.ActionShowParams;
import com.dravator.basic.dao.model.response.practice.ActionShowBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads one activity result.
 */
public class RequestActionShowDetailsLogic extends RequestLogic {

    /**
     * Same params class as RequestActionShowListLogic, which sends it to getActionShowList; here
     * it goes to getActionShow. Set after super(...) returns.
     */
    private ActionShowParams params = (ActionShowParams) getCommonParams();

    public RequestActionShowDetailsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestActionShowDetailsLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ActionShowBean>(defaultCallBack) {
            @Override
            public Object call() {
                // A null from getCommonParams reaches getActionShow as null, since the cast lets
                // null through.
                return NewsRepository.getInstance(context).getPracticeService().getActionShow(params);
            }
        });
    }
}
