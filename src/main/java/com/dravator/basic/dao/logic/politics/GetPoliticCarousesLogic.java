/*
 * Requests news content from the politics repository with no parameters: invokeLogic() wraps
 * getNewsContent() in a ConcurrentTask typed to NewsContentResult and given defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Unlike the other classes here, it keeps no params field and never calls getCommonParams(), so
 * its own code does not read the request bundle.
 */
public class GetPoliticCarousesLogic extends RequestLogic {


    public GetPoliticCarousesLogic(Context pContext, Messenger pMessenger, Bundle pRequestParams) {
        super(pContext, pMessenger, pRequestParams);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getPoliticsRepo().getNewsContent();
            }

        });

    }


    /**
     * Takes a RemoteCallbackList instead of a Messenger; behaviour is otherwise the same.
     */
    public GetPoliticCarousesLogic(Context pContext, RemoteCallbackList pRemoteListener, Bundle
            pRequestParams) {
        super(pContext, pRemoteListener, pRequestParams);
    }

}
