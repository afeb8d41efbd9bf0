/*
 * Requests a question fee through the media repository's createQuestionFee and expects a
 * PayResponse back; invokeLogic wraps the call in a ConcurrentTask built with defaultCallBack and
 * submits it with fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.CreateQuestionFeeParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CreateQuestionFeeLogic extends RequestLogic {

    /**
     * Filled after RequestLogic's constructor returns; if the common params are not
     * CreateQuestionFeeParams, the cast throws ClassCastException during construction.
     */
    private CreateQuestionFeeParams params = (CreateQuestionFeeParams) super.getCommonParams();

    public CreateQuestionFeeLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public CreateQuestionFeeLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<PayResponse>(defaultCallBack) {
@Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().createQuestionFee(params);
            }
        });
    }
}
