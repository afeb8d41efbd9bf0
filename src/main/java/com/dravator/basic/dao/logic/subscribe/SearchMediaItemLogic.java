/*
 * Searches recommended media items to subscribe to. A ConcurrentTask runs
 * searchRecommendMediaItems with SearchMediaItemParams from the common parameters,
 * fireConcurrenceTask schedules it, and the resulting SubscribeRecommendListResult is passed to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 订阅搜索
 */
public class SearchMediaItemLogic extends RequestLogic {
    /**
     * Both constructors only forward to RequestLogic; one takes a single Messenger, the other a
     * RemoteCallbackList of callbacks.
     */
    public SearchMediaItemLogic(Context context, Messenger messenger,
                                Bundle data) {
        super(context, messenger, data);
    }

    public SearchMediaItemLogic(Context context, RemoteCallbackList callBacks,
                                Bundle data) {
        super(context, callBacks, data);
    }

    /**
     * Initialised after super(...) completes, so getCommonParams reads state RequestLogic derived
     * from data. Any other params type throws ClassCastException when the object is built.
     */
    private SearchMediaItemParams params = (SearchMediaItemParams) getCommonParams();

    @Override
    public void invokeLogic() {
        // The generic type must agree with searchRecommendMediaItems's result, since call() returns an
        // untyped Object.
        fireConcurrenceTask(new ConcurrentTask<SubscribeRecommendListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository lookup happens inside call(), when the task runs, rather than
                // when invokeLogic is invoked.
                return NewsRepository.getInstance(context).getListRepo().searchRecommendMediaItems(params);
            }
        });
    }

}
