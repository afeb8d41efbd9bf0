/*
 * Cancels a community follow on a background task, paired with AddFollowStreetLogic. It casts
 * CancelFollowCommunityParams from the inherited common params, and cancelFollowCommunity produces
 * the result of a ConcurrentTask typed to CommonResponse.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.community.CancelFollowCommunityParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CancelFollowStreetLogic extends RequestLogic {

    public CancelFollowStreetLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public CancelFollowStreetLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Uses its own parameter type, not the FollowCommunityParams of the follow request, so the
     * caller must supply CancelFollowCommunityParams or the cast fails at construction.
     */
    private CancelFollowCommunityParams params = (CancelFollowCommunityParams) getCommonParams();

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // Runs on the task, not on the caller of invokeLogic; the repository is fetched
                // from context each time call() runs.
                return NewsRepository.getInstance(context).getCommunityRepo().cancelFollowCommunity(params);
            }
        });

    }
}
