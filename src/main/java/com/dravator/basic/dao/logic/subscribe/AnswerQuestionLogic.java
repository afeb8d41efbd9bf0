/*
 * Sends a media's answer to a question through getListRepo().answerQuestion, using the
 * AnswerQuestionParams cast from getCommonParams(). It hands the InputQuestionResponse-typed
 * result to a task built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Sends a media's answer to a question.
 */
public class AnswerQuestionLogic extends RequestLogic {

    private AnswerQuestionParams params = (AnswerQuestionParams) getCommonParams();

    /**
     * Both constructors pass their arguments straight to RequestLogic; the params field is set
     * afterwards, once super(...) has returned.
     */
    public AnswerQuestionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public AnswerQuestionLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<InputQuestionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // params is read through the enclosing instance when call() runs.
                return NewsRepository.getInstance(context).getListRepo().answerQuestion(params);
            }
        });
    }
}
