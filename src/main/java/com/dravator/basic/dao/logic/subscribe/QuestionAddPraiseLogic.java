/*
 * Adds a praise to a question. Either constructor takes QuestionPraiseParams from getCommonParams,
 * and invokeLogic runs the list repository's praiseQuestion inside a ConcurrentTask wired to
 * defaultCallBack. QuestionDelPraiseLogic takes the same params type and calls
 * cancelQuestionPraise instead.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class QuestionAddPraiseLogic extends RequestLogic {

    /**
     * Assigned once in either constructor and only read when the task's call() runs.
     */
    private QuestionPraiseParams params;

    public QuestionAddPraiseLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (QuestionPraiseParams) getCommonParams();
    }

    public QuestionAddPraiseLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (QuestionPraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask task=new ConcurrentTask<QuestionPraiseResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getListRepo().praiseQuestion(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
