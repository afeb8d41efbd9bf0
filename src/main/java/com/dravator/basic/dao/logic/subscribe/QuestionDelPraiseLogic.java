/*
 * Removes a question praise. It takes the same QuestionPraiseParams as QuestionAddPraiseLogic and
 * calls cancelQuestionPraise on the list repository inside a ConcurrentTask. Here the reply is
 * typed as CommonResponse, not QuestionPraiseResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class QuestionDelPraiseLogic extends RequestLogic {

    /**
     * Filled by casting getCommonParams in either constructor; construction fails if the params
     * object is another class.
     */
    private QuestionPraiseParams params;

    public QuestionDelPraiseLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (QuestionPraiseParams) getCommonParams();
    }

    public QuestionDelPraiseLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (QuestionPraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask task=new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() returns Object, so a change in cancelQuestionPraise's return type is not
                // caught here at compile time.
                return NewsRepository.getInstance(context).getListRepo().cancelQuestionPraise(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
