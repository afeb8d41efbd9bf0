/*
 * Each constructor casts the request's params to FollowListParams. invokeLogic queues a task that
 * calls getFollowList on the NewsRepository instance itself rather than on getListRepo(). The
 * reply is typed as NewsContentResult, the same type the hot-list requests use.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 关注数据的转发
 */
public class RequestFollowListLogic extends RequestLogic {

    /**
     * Read only by the task's call(); no other member uses it.
     */
    private FollowListParams params;

    public RequestFollowListLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(FollowListParams)getCommonParams();
    }

    public RequestFollowListLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(FollowListParams)getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask<NewsContentResult> task=new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Called on NewsRepository directly, not through getListRepo() as most requests in
                // this package are.
                return NewsRepository.getInstance(context).getFollowList(params);
            }
        };
        this.fireConcurrenceTask(task);
    }
}
