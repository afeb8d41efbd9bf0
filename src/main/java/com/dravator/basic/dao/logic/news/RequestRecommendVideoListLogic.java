/*
 * Loads a recommended video list: invokeLogic fires a concurrent task whose call() sends
 * RecommendVideoListParam to the news repository.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestRecommendVideoListLogic extends RequestLogic {

    /**
     * Fixed at construction, after the superclass constructor; every invokeLogic call reuses this
     * same object.
     */
    private RecommendVideoListParam requestParam = (RecommendVideoListParam) getCommonParams();

    public RequestRecommendVideoListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                // The repository is obtained from context each time call() runs, not cached in a
                // field.
                return NewsRepository.getInstance(context).getRecommendVideoList(requestParam);
            }
        });
    }

    /**
     * Constructor for replies through a RemoteCallbackList.
     */
    public RequestRecommendVideoListLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
