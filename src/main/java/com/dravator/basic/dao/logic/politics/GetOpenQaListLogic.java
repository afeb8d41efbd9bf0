/*
 * Calls getOpenQaList on the politics repository inside a ConcurrentTask typed to
 * GetOpenQaListResponse and given defaultCallBack; params is cast from getCommonParams() when the
 * object is built.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.politics.GetOpenQaListParams;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetOpenQaListLogic extends RequestLogic {
    /**
     * Public field: code holding this object can change it before the task runs, since call()
     * reads the field at that moment rather than a copy.
     */
    public GetOpenQaListParams params = (GetOpenQaListParams) getCommonParams();


    public GetOpenQaListLogic(Context pContext, Messenger pMessenger, Bundle pRequestParams) {
        super(pContext, pMessenger, pRequestParams);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<GetOpenQaListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getPoliticsRepo().getOpenQaList(
                        params);
            }

        });

    }


    /**
     * Mirrors the Messenger constructor with a RemoteCallbackList; both leave params set the same
     * way.
     */
    public GetOpenQaListLogic(Context pContext, RemoteCallbackList pRemoteListener, Bundle
            pRequestParams) {
        super(pContext, pRemoteListener, pRequestParams);
    }

}
