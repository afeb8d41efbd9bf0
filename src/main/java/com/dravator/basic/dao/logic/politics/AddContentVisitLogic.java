/*
 * Sends an add-content-visit request through the politics repository: a constructor passes the
 * bundle to RequestLogic, params is cast from getCommonParams(), and invokeLogic() wraps the
 * repository call in a ConcurrentTask built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.politics.AddContentVisitParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class AddContentVisitLogic extends RequestLogic {
    /**
     * Field initializers run after super(...) returns, in either constructor, so a params object
     * of another type throws ClassCastException here.
     */
    private AddContentVisitParams params = (AddContentVisitParams) getCommonParams();


    public AddContentVisitLogic(Context pContext, Messenger pMessenger, Bundle pRequestParams) {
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
                return NewsRepository.getInstance(context).getPoliticsRepo().addContentVisit(params);
            }

        });

    }


    /**
     * Same as the Messenger constructor but takes a RemoteCallbackList; params is set the same
     * way.
     */
    public AddContentVisitLogic(Context pContext, RemoteCallbackList pRemoteListener, Bundle
            pRequestParams) {
        super(pContext, pRemoteListener, pRequestParams);
    }

}
