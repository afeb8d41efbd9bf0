/*
 * Calls getQaDetail on the politics repository with params cast from getCommonParams(), running it
 * in a ConcurrentTask typed to GetQaDetailResponse that invokeLogic() hands to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.politics.GetQaDetailParams;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetQaDetailLogic extends RequestLogic {
    /**
     * Assigned after super(...) returns in either constructor; if the params object is not a
     * GetQaDetailParams the cast throws ClassCastException.
     */
    private GetQaDetailParams params = (GetQaDetailParams) getCommonParams();


    public GetQaDetailLogic(Context pContext, Messenger pMessenger, Bundle pRequestParams) {
        super(pContext, pMessenger, pRequestParams);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<GetQaDetailResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // The repository is resolved from context inside call(), so nothing touches it
                // until the task runs.
                return NewsRepository.getInstance(context).getPoliticsRepo().getQaDetail(
                        params);
            }

        });

    }


    public GetQaDetailLogic(Context pContext, RemoteCallbackList pRemoteListener, Bundle
            pRequestParams) {
        super(pContext, pRemoteListener, pRequestParams);
    }

}
