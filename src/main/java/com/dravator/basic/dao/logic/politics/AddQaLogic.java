/*
 * Calls addQa on the politics repository with the cast params and the inherited
 * uploadProcessCallback, inside a ConcurrentTask handed to fireConcurrenceTask with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.politics.AddQaParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class AddQaLogic extends RequestLogic {
    /**
     * Cast from getCommonParams() once super(...) has run; a params object of another type throws
     * ClassCastException when this object is built.
     */
    private AddQaParams params = (AddQaParams) getCommonParams();


    public AddQaLogic(Context pContext, Messenger pMessenger, Bundle pRequestParams) {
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
                // Unlike the read requests, uploadProcessCallback goes in with params, and the
                // repository is looked up from context only when call() runs.
                return NewsRepository.getInstance(context).getPoliticsRepo().addQa(params, uploadProcessCallback);
            }

        });

    }


    public AddQaLogic(Context pContext, RemoteCallbackList pRemoteListener, Bundle
            pRequestParams) {
        super(pContext, pRemoteListener, pRequestParams);
    }

}
