/*
 * Requests a group street list on a background task. RequestGroupStreetListParams are cast from
 * the inherited common params when the object is built. invokeLogic submits a ConcurrentTask typed
 * to StreetListResponse and created with defaultCallBack, and its call() passes the params to
 * getGroupStreetList.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.community.RequestGroupStreetListParams;
import com.dravator.basic.dao.model.response.community.StreetListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestGroupStreetListLogic extends RequestLogic {

    public RequestGroupStreetListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public RequestGroupStreetListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Initialized after super(...) completes, so getCommonParams() reads what the base constructor
     * set up; a params object of another type throws ClassCastException here.
     */
    private RequestGroupStreetListParams params = (RequestGroupStreetListParams) getCommonParams();

    @Override
    public void invokeLogic() {

        // The repository lookup sits inside call(), so nothing is fetched until the task runs.
        this.fireConcurrenceTask(new ConcurrentTask<StreetListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // Goes through the community repository, like the other street requests.
                return NewsRepository.getInstance(context).getCommunityRepo().getGroupStreetList(params);
            }
        });

    }
}
