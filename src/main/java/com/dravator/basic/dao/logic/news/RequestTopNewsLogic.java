/*
 * Loads the top news list: invokeLogic submits a ConcurrentTask carrying the inherited
 * defaultCallBack, and the task's call() asks the NewsRepository singleton for the list using
 * RecommNewsParams taken from the request.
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

public class RequestTopNewsLogic extends RequestLogic {

    /**
     * Read by call() when the task runs rather than captured when the task is created, so whatever
     * instance this field holds at that moment is what the repository gets; the common params must
     * be RecommNewsParams or the cast throws.
     */
    private RecommNewsParams params = (RecommNewsParams) getCommonParams();

    public RequestTopNewsLogic(Context context, Messenger handler, Bundle bundle) {
        super(context, handler, bundle);
    }

    public RequestTopNewsLogic(Context context, RemoteCallbackList callbackList,
                               Bundle requestBundle) {
        super(context, callbackList, requestBundle);
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                // Calls getRecommNewsList rather than another recommended-news call; the result is
                // read as NewsContentResult.
                return NewsRepository.getInstance(context).getRecommNewsList(params);
            }
        });
    }
}
