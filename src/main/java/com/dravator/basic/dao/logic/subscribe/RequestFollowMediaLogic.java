/*
 * Each constructor casts the params to FollowMediaListParams. invokeLogic runs the list
 * repository's getFollowMediaList in a ConcurrentTask bound to defaultCallBack. The reply is typed
 * as SubscribeRecommendListResult, the same type RequestMediaItemListLogic returns.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 媒体号关注
 */
public class RequestFollowMediaLogic extends RequestLogic{
    /**
     * Set in either constructor after super returns and passed as is to getFollowMediaList.
     */
    private FollowMediaListParams params;

    public RequestFollowMediaLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(FollowMediaListParams)getCommonParams();
    }

    public RequestFollowMediaLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(FollowMediaListParams)getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask task=new ConcurrentTask<SubscribeRecommendListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The task's type argument records the expected reply type; call() itself returns
                // a plain Object.
                return NewsRepository.getInstance(context).getListRepo().getFollowMediaList(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
