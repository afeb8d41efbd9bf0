/*
 * Requests a content list from the politics repository, using params cast from getCommonParams()
 * and a ConcurrentTask that invokeLogic() hands to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetContentListLogic extends RequestLogic {
    /**
     * Cast once per instance after super(...) returns; a params object of another type throws
     * ClassCastException while constructing.
     */
    private GetContentListParams params = (GetContentListParams) getCommonParams();


    public GetContentListLogic(Context pContext, Messenger pMessenger, Bundle pRequestParams) {
        super(pContext, pMessenger, pRequestParams);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<GetContentListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // NewsRepository.getInstance(context) is called inside call(), not at
                // construction, so the repository is fetched each time the task runs.
                return NewsRepository.getInstance(context).getPoliticsRepo().getContentList(
                        params);
            }

        });

    }


    /**
     * RemoteCallbackList variant of the constructor; params is set identically.
     */
    public GetContentListLogic(Context pContext, RemoteCallbackList pRemoteListener, Bundle
            pRequestParams) {
        super(pContext, pRemoteListener, pRequestParams);
    }

}
