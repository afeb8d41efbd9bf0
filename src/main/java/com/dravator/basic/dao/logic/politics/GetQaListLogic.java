/*
 * Calls getQaList on the politics repository with params cast from getCommonParams(), inside a
 * ConcurrentTask typed to GetQaListResponse and built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.politics.GetQaListParams;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetQaListLogic extends RequestLogic {
    /**
     * Initialized after super(...) in both constructors; a params object of another type throws
     * ClassCastException there.
     */
    private GetQaListParams params = (GetQaListParams) getCommonParams();


    public GetQaListLogic(Context pContext, Messenger pMessenger, Bundle pRequestParams) {
        super(pContext, pMessenger, pRequestParams);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void invokeLogic() {
        // invokeLogic() only builds the task and passes it to fireConcurrenceTask; the repository
        // call itself happens in call().
        fireConcurrenceTask(new ConcurrentTask<GetQaListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getPoliticsRepo().getQaList(
                        params);
            }

        });

    }


    public GetQaListLogic(Context pContext, RemoteCallbackList pRemoteListener, Bundle
            pRequestParams) {
        super(pContext, pRemoteListener, pRequestParams);
    }

}
