/*
 * Loads style card content through the news repository in a concurrent task tied to the default
 * callback.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestNewsStyleCardLogic extends RequestLogic {

    /**
     * Assigned after the superclass constructor, from its common params; null passes the cast and
     * reaches getStyleCard.
     */
    private NewsStyleCardParams params = (NewsStyleCardParams) getCommonParams();

    public RequestNewsStyleCardLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                // The result type is NewsContentResult, shared with the list and recommendation
                // classes, not a card-specific type.
                return NewsRepository.getInstance(context).getStyleCard(params);
            }
        });
    }

    /**
     * Alternative constructor for RemoteCallbackList replies.
     */
    public RequestNewsStyleCardLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
