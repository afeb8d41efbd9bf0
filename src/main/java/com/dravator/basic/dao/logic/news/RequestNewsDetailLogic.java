/*
 * Requests news detail by firing a concurrent task, tied to the default callback, that queries the
 * news repository with NewsDetailParams.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestNewsDetailLogic extends RequestLogic {

    /**
     * Taken from the common params once the superclass constructor has run; null passes the cast
     * unchanged.
     */
    private NewsDetailParams params = (NewsDetailParams) getCommonParams();

    public RequestNewsDetailLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsDetailResult>(defaultCallBack) {

            @Override
            public Object call() {
                // The repository instance is looked up from context inside call(), not when the
                // logic is built.
                return NewsRepository.getInstance(context).getNewsDetail(params);
            }
        });
    }

    public RequestNewsDetailLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
