/*
 * Searches by passing SearchParams from the base request's common parameters to the practice
 * service's searchPractice. The call is wrapped in a ConcurrentTask typed for SearchResponse.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.practice.SearchParams;
import com.dravator.basic.dao.model.response.practice.SearchResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Searches the halls and stations.
 */
public class RequestSearchStationsLogic extends RequestLogic {

    /**
     * This is evaluated once per instance, after super returns. The cast fails with
     * ClassCastException if the common params are non-null and not SearchParams.
     */
    private SearchParams params = (SearchParams) getCommonParams();

    public RequestSearchStationsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestSearchStationsLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<SearchResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Both NewsRepository.getInstance(context) and params are evaluated only when the
                // task invokes call.
                return NewsRepository.getInstance(context).getPracticeService().searchPractice(params);
            }
        });
    }
}
