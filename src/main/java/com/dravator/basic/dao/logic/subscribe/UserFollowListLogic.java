/*
 * Fetches the user's follow list. A ConcurrentTask calls getUserFollowList with the common
 * parameters cast to CommonParams, fireConcurrenceTask schedules it, and the
 * UserFollowListResponse goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.UserFollowListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class UserFollowListLogic extends RequestLogic{
    /**
     * Both constructors forward unchanged to RequestLogic; only the callback channel (Messenger or
     * RemoteCallbackList) differs.
     */
    public UserFollowListLogic(Context context, Messenger messenger,
                                  Bundle data) {
        super(context, messenger, data);
    }

    public UserFollowListLogic(Context context, RemoteCallbackList callBacks,
                                  Bundle data) {
        super(context, callBacks, data);
    }

    /**
     * Cast to the plain CommonParams type after super(...) completes. Another params type would
     * throw ClassCastException while constructing.
     */
    private CommonParams params = (CommonParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<UserFollowListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Because call() returns Object, the compiler does not check the
                // UserFollowListResponse type argument against getUserFollowList.
                return NewsRepository.getInstance(context).getListRepo().getUserFollowList(params);
            }
        });
    }

}
