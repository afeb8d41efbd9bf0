/*
 * Runs a question-by-media query and sends the result back through the reply channel given to
 * RequestLogic. Either constructor takes this request's params from getCommonParams. invokeLogic
 * then wraps the list repository's queryQuestionByMedia call in a ConcurrentTask bound to
 * defaultCallBack and hands it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class QueryQuestionByMediaLogic extends RequestLogic {

    /**
     * Set in both constructors and read only inside the task; a non-null params object of another
     * class makes construction throw ClassCastException.
     */
    private QueryQuestionByMediaParams params;

    public QueryQuestionByMediaLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (QueryQuestionByMediaParams) getCommonParams();
    }

    public QueryQuestionByMediaLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (QueryQuestionByMediaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask task=new ConcurrentTask<QueryQuestionByCodeBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up when call() runs, and params is passed on with no
                // null check.
                return NewsRepository.getInstance(context).getListRepo().queryQuestionByMedia(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
