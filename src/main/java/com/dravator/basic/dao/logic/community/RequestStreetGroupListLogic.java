/*
 * Requests the street group list on a background task and needs no parameters. invokeLogic submits
 * a ConcurrentTask typed to StreetGroupListResponse and built with defaultCallBack, and its call()
 * asks the community repository for the list.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Has no params field; the Bundle still goes to RequestLogic but is not read here.
 */
public class RequestStreetGroupListLogic extends RequestLogic {

    public RequestStreetGroupListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public RequestStreetGroupListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrentTask<StreetGroupListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // getStreetGroupList takes no arguments, so every instance makes the same request
                // whatever Bundle it was built with.
                return NewsRepository.getInstance(context).getCommunityRepo().getStreetGroupList();
            }
        });

    }
}
