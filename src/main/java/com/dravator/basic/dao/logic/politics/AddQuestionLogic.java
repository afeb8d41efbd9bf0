/*
 * Calls addQuestion on the politics repository with its params and the inherited
 * uploadProcessCallback; invokeLogic() wraps that call in a ConcurrentTask given defaultCallBack
 * and passes it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.politics.AddQuestionParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class AddQuestionLogic extends RequestLogic {
    /**
     * Field initializers run after super(...) in both constructors, so getCommonParams() is read
     * only after RequestLogic's constructor; the cast fails with ClassCastException on another
     * params type.
     */
    private AddQuestionParams params = (AddQuestionParams) getCommonParams();


    public AddQuestionLogic(Context pContext, Messenger pMessenger, Bundle pRequestParams) {
        super(pContext, pMessenger, pRequestParams);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getPoliticsRepo().addQuestion(params, uploadProcessCallback);
            }

        });

    }


    /**
     * Takes a RemoteCallbackList in place of a Messenger; nothing else differs.
     */
    public AddQuestionLogic(Context pContext, RemoteCallbackList pRemoteListener, Bundle
            pRequestParams) {
        super(pContext, pRemoteListener, pRequestParams);
    }

}
