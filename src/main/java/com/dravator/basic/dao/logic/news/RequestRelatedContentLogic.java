/*
 * Fetches related content by handing RelatedContentParams to the news repository inside a
 * concurrent task tied to defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.RelatedContentParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestRelatedContentLogic extends RequestLogic {

    /**
     * Assigned after super(...) returns; the cast throws ClassCastException if the common params
     * are of another class.
     */
    private RelatedContentParams params = (RelatedContentParams) getCommonParams();

    public RequestRelatedContentLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                // The result is a NewsContentResult, returned as Object for the task.
                return NewsRepository.getInstance(context).getRelatedContent(params);
            }
        });
    }

    /**
     * Same as the Messenger constructor, but with a RemoteCallbackList.
     */
    public RequestRelatedContentLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
