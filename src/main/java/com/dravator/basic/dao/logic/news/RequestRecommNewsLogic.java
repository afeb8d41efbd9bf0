/*
 * Loads recommended news through the repository's getRecommNews inside a concurrent task that uses
 * the base class's default callback.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestRecommNewsLogic extends RequestLogic {

    /**
     * A different runtime params type makes this cast throw while the object is constructed; null
     * passes through.
     */
    private RecommNewsParams params = (RecommNewsParams) getCommonParams();

    public RequestRecommNewsLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                // Same result type as the other recommendation classes, NewsContentResult,
                // returned as Object.
                return NewsRepository.getInstance(context).getRecommNews(params);
            }
        });
    }

    /**
     * Overload for RemoteCallbackList replies.
     */
    public RequestRecommNewsLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
