/*
 * Fetches style card contents: invokeLogic wraps a NewsRepository.getStyleCardContents call in a
 * ConcurrentTask and hands it, together with the inherited defaultCallBack, to
 * fireConcurrenceTask, with the result typed as NewsContentResult.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestStyleCardContentsLogic extends RequestLogic {

    /**
     * Initialised after the superclass constructor returns, so getCommonParams sees whatever that
     * constructor set up; the cast throws ClassCastException if the common params are of another
     * type.
     */
    private StyleCardContentsParams params = (StyleCardContentsParams) getCommonParams();

    public RequestStyleCardContentsLogic(Context context, Messenger handler, Bundle bundle) {
        super(context, handler, bundle);
    }

    public RequestStyleCardContentsLogic(Context context, RemoteCallbackList callbackList,
                                         Bundle requestBundle) {
        super(context, callbackList, requestBundle);
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getStyleCardContents(params);

            }
        });
    }
}
