/*
 * Fetches news properties: invokeLogic fires a concurrent task whose call() passes
 * NewsPropertiesParams to the news repository and returns its result.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestNewsPropertiesLogic extends RequestLogic {

    /**
     * The cast fails with ClassCastException at construction if the base class produced a
     * different params type.
     */
    private NewsPropertiesParams params = (NewsPropertiesParams) getCommonParams();

    public RequestNewsPropertiesLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        // Only the base class's defaultCallBack is given to the task; this class adds no handling
        // of its own.
        fireConcurrenceTask(new ConcurrentTask<NewsPropertiesResult>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getNewsProperties(params);
            }
        });
    }

    public RequestNewsPropertiesLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
