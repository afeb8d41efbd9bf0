/*
 * Requests the street list from getMyStreet on a background task, using RequestMyStreetParams cast
 * from the inherited common params and a task built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.community.RequestMyStreetParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestMyStreetListLogic extends RequestLogic {

    public RequestMyStreetListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public RequestMyStreetListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Cast at construction, after super(...); the wrong params type fails before invokeLogic.
     */
    private RequestMyStreetParams params = (RequestMyStreetParams) getCommonParams();

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrentTask<RequestMyStreetParams>(defaultCallBack) {

            @Override
            public Object call() {
                // Runs when the task executes. The repository comes from
                // NewsRepository.getInstance(context), and its result is returned as Object.
                return NewsRepository.getInstance(context).getCommunityRepo().getMyStreet(params);
            }
        });

    }
}
