/*
 * Calls getUnitList on the politics repository, passing params cast from getCommonParams() through
 * a ConcurrentTask typed to GetUnitListResponse with defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.politics.GetUnitListParams;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetUnitListLogic extends RequestLogic {
    /**
     * Set once the superclass constructor finishes, so getCommonParams() runs after RequestLogic's
     * constructor; the cast throws ClassCastException on a different type.
     */
    private GetUnitListParams params = (GetUnitListParams) getCommonParams();


    public GetUnitListLogic(Context pContext, Messenger pMessenger, Bundle pRequestParams) {
        super(pContext, pMessenger, pRequestParams);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<GetUnitListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // call() returns the repository result as an Object; the ConcurrentTask type
                // argument names GetUnitListResponse as the expected type.
                return NewsRepository.getInstance(context).getPoliticsRepo().getUnitList(
                        params);
            }

        });

    }


    public GetUnitListLogic(Context pContext, RemoteCallbackList pRemoteListener, Bundle
            pRequestParams) {
        super(pContext, pRemoteListener, pRequestParams);
    }

}
