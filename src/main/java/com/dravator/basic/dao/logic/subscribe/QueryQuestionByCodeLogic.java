/*
 * Looks up a question by code via queryQuestionByCode and returns a QueryQuestionByCodeBean. The
 * args given to either constructor become RequestLogic's common params, which the field below
 * casts. invokeLogic fires a ConcurrentTask whose call performs the repository request.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByCodeParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class QueryQuestionByCodeLogic extends RequestLogic {
    public QueryQuestionByCodeLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public QueryQuestionByCodeLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Set after the superclass constructor returns; a params object of another class throws
     * ClassCastException before any task exists.
     */
    private QueryQuestionByCodeParams params = (QueryQuestionByCodeParams) getCommonParams();


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<QueryQuestionByCodeBean>(defaultCallBack) {
            @Override
            public QueryQuestionByCodeBean call() {
                return NewsRepository.getInstance(context).getListRepo()
                        .queryQuestionByCode(params);
            }
        });
    }
}
