/*
 * Fetches answers through the repository's answer method. AnswerParams from the common parameters
 * feed a ConcurrentTask, fireConcurrenceTask submits it, and the AnswerResponse is handed to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.AnswerParams;
import com.dravator.basic.dao.model.response.subscribe.AnswerResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class VAnswerListByUserLogic extends RequestLogic {
    /**
     * The Messenger and RemoteCallbackList constructors forward context and data to RequestLogic
     * without change.
     */
    public VAnswerListByUserLogic(Context context, Messenger messenger,
                                  Bundle data) {
        super(context, messenger, data);
    }

    public VAnswerListByUserLogic(Context context, RemoteCallbackList callBacks,
                                  Bundle data) {
        super(context, callBacks, data);
    }

    /**
     * Initialised only after the super constructor returns, so getCommonParams reads what
     * RequestLogic built from data. A different params type makes the cast throw
     * ClassCastException.
     */
    private AnswerParams params = (AnswerParams) getCommonParams();

    @Override
    public void invokeLogic() {
        // The type argument is AnswerResponse, which matches what answer returns. call() itself
        // is untyped.
        fireConcurrenceTask(new ConcurrentTask<AnswerResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // params and context are read when the task's call() runs, not when invokeLogic
                // schedules it.
                return NewsRepository.getInstance(context).getListRepo().answer(params);
            }
        });
    }

}
