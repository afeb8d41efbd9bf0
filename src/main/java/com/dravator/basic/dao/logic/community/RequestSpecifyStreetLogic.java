/*
 * Fetches one specified street on a background task. RequestSpecifyStreetParams are cast from the
 * inherited common params and passed to getSpecifyStreet, and the task is typed to
 * SpecifyStreetResponse.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.community.RequestSpecifyStreetParams;
import com.dravator.basic.dao.model.response.community.SpecifyStreetResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestSpecifyStreetLogic extends RequestLogic {

    public RequestSpecifyStreetLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public RequestSpecifyStreetLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Set once when the object is built, after the super constructor; a mismatched params type
     * throws ClassCastException before any request.
     */
    private RequestSpecifyStreetParams params = (RequestSpecifyStreetParams) getCommonParams();

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrentTask<SpecifyStreetResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // The call happens on the task, not in invokeLogic; call() returns Object, so the
                // SpecifyStreetResponse type is not checked here.
                return NewsRepository.getInstance(context).getCommunityRepo().getSpecifyStreet(params);
            }
        });

    }
}
