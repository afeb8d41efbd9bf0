/*
 * Runs getNewsContentList on the news repository in a concurrent task built on defaultCallBack,
 * using the same parameter type as the news list logic.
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

public class RequestNewsListResultLogic extends RequestLogic {

    /**
     * Field initialisers run after the superclass constructor, so getCommonParams() is called only
     * once that constructor has finished.
     */
    private NewsContentListParams requestParam = (NewsContentListParams) getCommonParams();

    public RequestNewsListResultLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getNewsContentList(requestParam);
            }
        });
    }

    /**
     * Constructor for a RemoteCallbackList of listeners instead of one Messenger.
     */
    public RequestNewsListResultLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
