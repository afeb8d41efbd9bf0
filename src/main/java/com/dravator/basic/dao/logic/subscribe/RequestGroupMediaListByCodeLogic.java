/*
 * Each constructor hands the reply channel to RequestLogic and casts the shared params.
 * invokeLogic builds one ConcurrentTask typed as SubscribeRecommendListResult and passes it to
 * fireConcurrenceTask. Only the class name tells this request apart from
 * RequestMediaItemListLogic, so a caller picks between them by which logic class it asks for.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Uses the same MediaItemListParams as RequestMediaItemListLogic, and the same call,
 * getMediaItemList.
 */
public class RequestGroupMediaListByCodeLogic extends RequestLogic {

    /**
     * Assigned in both constructors; the task is its only reader.
     */
    private MediaItemListParams params;

    public RequestGroupMediaListByCodeLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (MediaItemListParams) getCommonParams();
    }

    public RequestGroupMediaListByCodeLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (MediaItemListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask task=new ConcurrentTask<SubscribeRecommendListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Any change to getMediaItemList's params or result also affects
                // RequestMediaItemListLogic.
                return NewsRepository.getInstance(context).getListRepo().getMediaItemList(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
