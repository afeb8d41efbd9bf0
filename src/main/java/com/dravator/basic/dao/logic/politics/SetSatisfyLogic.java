/*
 * Sends a setSatisfy request to the politics repository: params is cast from getCommonParams(),
 * and invokeLogic() runs setSatisfy(params) in a ConcurrentTask typed to CommonResponse with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.politics.SetSatisfyParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class SetSatisfyLogic extends RequestLogic {
    /**
     * Cast after super(...) returns; a mismatched params type fails with ClassCastException during
     * construction.
     */
    private SetSatisfyParams params = (SetSatisfyParams) getCommonParams();


    public SetSatisfyLogic(Context pContext, Messenger pMessenger, Bundle pRequestParams) {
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
                // context is the inherited field, and the repository is looked up only when call()
                // runs.
                return NewsRepository.getInstance(context).getPoliticsRepo().setSatisfy(
                        params);
            }

        });

    }


    /**
     * Same as the Messenger constructor except the listener is a RemoteCallbackList; params is set
     * identically.
     */
    public SetSatisfyLogic(Context pContext, RemoteCallbackList pRemoteListener, Bundle pRequestParams) {
        super(pContext, pRemoteListener, pRequestParams);
    }

}
