/*
 * Sends a question-watch payment request: parameters are taken once at construction, and
 * invokeLogic fires a task that calls payQuestionWatch on the media repository, with
 * defaultCallBack typed to receive a PayResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.QuestionWatchPayParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class QuestionWatchPayLogic extends RequestLogic {

    private QuestionWatchPayParams params;

    /**
     * The two constructors differ only in how replies are delivered, a single Messenger or a
     * RemoteCallbackList; both then read the same parameter object.
     */
    public QuestionWatchPayLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (QuestionWatchPayParams) getCommonParams();
    }

    public QuestionWatchPayLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
        params = (QuestionWatchPayParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrentTask<PayResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().payQuestionWatch(params);
            }
        });
    }
}
