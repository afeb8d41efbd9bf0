/*
 * Fetches recommendation data for news by passing GetNewsRecommmentDataParams to the repository's
 * getNewsRecommendData inside a concurrent task on defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.GetNewsRecommmentDataParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestRecommNewsDataLogic extends RequestLogic {

    /**
     * Initialised only after the superclass constructor has run, so getCommonParams() is not
     * called before it.
     */
    private GetNewsRecommmentDataParams params = (GetNewsRecommmentDataParams) getCommonParams();

    public RequestRecommNewsDataLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);

    }

    @Override
    public void invokeLogic() {
        // Constructing the task queries nothing; the repository is reached only through the task's
        // call().
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getNewsRecommendData(params);
            }
        });
    }

    /**
     * Overload that hands super a RemoteCallbackList.
     */
    public RequestRecommNewsDataLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
