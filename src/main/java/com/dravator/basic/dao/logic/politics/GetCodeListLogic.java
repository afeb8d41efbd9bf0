/*
 * Fetches a code list from the politics repository: params comes from getCommonParams(), and
 * invokeLogic() runs getCodeList(params) inside a ConcurrentTask typed to GetCodeListResponse with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.politics.GetCodeListParams;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetCodeListLogic extends RequestLogic {
    /**
     * Public, so other code can replace or edit it after construction; call() reads the field when
     * it runs, so changes made before then are what gets sent.
     */
    public GetCodeListParams params = (GetCodeListParams) getCommonParams();


    public GetCodeListLogic(Context pContext, Messenger pMessenger, Bundle pRequestParams) {
        super(pContext, pMessenger, pRequestParams);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void invokeLogic() {
        // The type argument names the expected response, while call() itself returns Object.
        fireConcurrenceTask(new ConcurrentTask<GetCodeListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getPoliticsRepo().getCodeList(params);
            }

        });

    }


    public GetCodeListLogic(Context pContext, RemoteCallbackList pRemoteListener, Bundle
            pRequestParams) {
        super(pContext, pRemoteListener, pRequestParams);
    }

}
