/*
 * Fetches one question's detail. Each constructor passes its reply channel to RequestLogic, either
 * a Messenger or a RemoteCallbackList, and then casts the shared params to
 * QueryQuestionDetailParams. invokeLogic hands a ConcurrentTask bound to defaultCallBack to
 * fireConcurrenceTask, and that task calls getQuestionDetail on the list repository.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class QueryQuestionDetailLogic extends RequestLogic {

    /**
     * Java runs super first, so this cast always sees what RequestLogic has built from the Bundle.
     */
    private QueryQuestionDetailParams params;

    public QueryQuestionDetailLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (QueryQuestionDetailParams) getCommonParams();
    }

    public QueryQuestionDetailLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (QueryQuestionDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Keep the generic type in step with getQuestionDetail's return so the reply is read as
        // QueryQuestionDetailResponse.
        ConcurrentTask task=new ConcurrentTask<QueryQuestionDetailResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result goes out as a plain Object; the generic argument above is the only
                // place its type is named.
                return NewsRepository.getInstance(context).getListRepo().getQuestionDetail(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
