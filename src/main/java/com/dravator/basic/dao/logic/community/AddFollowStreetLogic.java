/*
 * Follows a community on a background task. FollowCommunityParams are cast from the inherited
 * common params when the object is built. invokeLogic submits a ConcurrentTask typed to
 * CommonResponse and created with defaultCallBack, and its call() passes the params to
 * followCommunity.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.community.FollowCommunityParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class AddFollowStreetLogic extends RequestLogic {

    /**
     * Either constructor works; the choice decides only whether RequestLogic receives a Messenger
     * or a RemoteCallbackList.
     */
    public AddFollowStreetLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public AddFollowStreetLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * This initializer runs only after super(...) has finished, so getCommonParams() reads state
     * the base constructor has already set up; a mismatched type fails right here.
     */
    private FollowCommunityParams params = (FollowCommunityParams) getCommonParams();

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // Goes through the community repository, not NewsRepository directly.
                return NewsRepository.getInstance(context).getCommunityRepo().followCommunity(params);
            }
        });

    }
}
