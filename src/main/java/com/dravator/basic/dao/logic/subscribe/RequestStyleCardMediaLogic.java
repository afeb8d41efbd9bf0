/*
 * Searches media item content. A ConcurrentTask runs searchMediaItemContent with
 * SearchMediaItemParams from the common parameters, fireConcurrenceTask schedules it, and the
 * NewsContentResult reaches defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 搜索
 */
public class RequestStyleCardMediaLogic extends RequestLogic {
    public RequestStyleCardMediaLogic(Context context, Messenger messenger,
                                      Bundle data) {
        super(context, messenger, data);
    }

    public RequestStyleCardMediaLogic(Context context, RemoteCallbackList callBacks,
                                      Bundle data) {
        super(context, callBacks, data);
    }

    /**
     * The cast runs after the super constructor, so it sees the params prepared by RequestLogic.
     * SearchMediaItemLogic uses the same params type, but there the result type is
     * SubscribeRecommendListResult rather than NewsContentResult.
     */
    private SearchMediaItemParams params = (SearchMediaItemParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // params and context are read when call() executes, not when invokeLogic builds
                // the task.
                return NewsRepository.getInstance(context).getListRepo().searchMediaItemContent(params);
            }
        });
    }

}
