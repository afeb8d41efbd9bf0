/*
 * Calls getQaIndexList on the politics repository: params is cast from getCommonParams() at
 * construction, and invokeLogic() wraps the call in a ConcurrentTask typed to
 * GetQaIndexListResponse with defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetQaIndexListLogic extends RequestLogic {
    /**
     * Public, so other code may swap or edit it after construction; call() reads the current field
     * value when it runs, not the value seen at construction.
     */
    public GetQaIndexListParams params = (GetQaIndexListParams) getCommonParams();


    public GetQaIndexListLogic(Context pContext, Messenger pMessenger, Bundle pRequestParams) {
        super(pContext, pMessenger, pRequestParams);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<GetQaIndexListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getPoliticsRepo().getQaIndexList(
                        params);
            }

        });

    }


    /**
     * RemoteCallbackList form of the constructor; params is initialized the same way as with a
     * Messenger.
     */
    public GetQaIndexListLogic(Context pContext, RemoteCallbackList pRemoteListener, Bundle
            pRequestParams) {
        super(pContext, pRemoteListener, pRequestParams);
    }

}
