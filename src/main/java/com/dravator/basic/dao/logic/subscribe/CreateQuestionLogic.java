/*
 * Asks a media a question through getListRepo().createQuestion with CreateQuestionParams from
 * getCommonParams(). The task is built with defaultCallBack and expects an InputQuestionResponse,
 * the type the answer requests also use.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Asks a media a question.
 */
public class CreateQuestionLogic extends RequestLogic {

    private CreateQuestionParams params = (CreateQuestionParams) getCommonParams();

    /**
     * Both constructors only forward to RequestLogic, one with a Messenger and one with a
     * RemoteCallbackList; params is assigned after either returns.
     */
    public CreateQuestionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public CreateQuestionLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<InputQuestionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // params is read when call() runs.
                return NewsRepository.getInstance(context).getListRepo().createQuestion(params);
            }
        });
    }
}
