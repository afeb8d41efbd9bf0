/*
 * Fetches the live list by running the repository's getNewsLiveList in a concurrent task built on
 * the base class's default callback.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestLiveListLogic extends RequestLogic {

    /**
     * Read once at construction, after the superclass constructor; later calls to invokeLogic
     * reuse this same object.
     */
    private RequestLiveListParams params = (RequestLiveListParams) getCommonParams();

    public RequestLiveListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsLiveListResult>(defaultCallBack) {

            @Override
            public Object call() {
                // The repository is fetched through getInstance(context) each time call() runs.
                return NewsRepository.getInstance(context).getNewsLiveList(params);
            }
        });
    }

    public RequestLiveListLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
