/*
 * Loads a channel's news content list by running a repository query inside a concurrent task that
 * reports through the base class's default callback.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestChannelListContentLogic extends RequestLogic {

    /**
     * Set after the superclass constructor returns, so getCommonParams() reads what that
     * constructor prepared; a params object of another type fails this cast with
     * ClassCastException.
     */
    private NewsContentListParams requestParam = (NewsContentListParams) getCommonParams();

    public RequestChannelListContentLogic(Context context, Messenger messenger, Bundle data) {
        super(context,messenger,data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                // Same query as the news list classes; the repository is looked up again each time
                // call() runs.
                return NewsRepository.getInstance(context).getCommonRepo().getNewsContentList(requestParam);
            }
        });
    }

    public RequestChannelListContentLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
