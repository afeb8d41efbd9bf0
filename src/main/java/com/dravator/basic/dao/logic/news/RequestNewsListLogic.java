/*
 * Loads a news content list through a repository query inside a concurrent task that uses the base
 * class's default callback.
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

public class RequestNewsListLogic extends RequestLogic {

    /**
     * Cast after super(...) finishes; a common params object that is not NewsContentListParams
     * throws ClassCastException here.
     */
    private NewsContentListParams requestParam = (NewsContentListParams) getCommonParams();

    public RequestNewsListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                // Identical to the channel and result list classes: all three call
                // getNewsContentList with NewsContentListParams.
                return NewsRepository.getInstance(context).getNewsContentList(requestParam);
            }
        });
    }

    /**
     * Variant whose replies target a RemoteCallbackList.
     */
    public RequestNewsListLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
