/*
 * Fetches news content for a leader. Each constructor casts getCommonParams to
 * LeaderNewsContentParams. invokeLogic fires a ConcurrentTask whose call passes those params to
 * getLeaderNewsContent on the main remote repository and returns a NewsContentResult for
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestLeaderNewsContentLogic extends RequestLogic {

    private LeaderNewsContentParams params;

    public RequestLeaderNewsContentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast accepts only a LeaderNewsContentParams or null; another type throws
        // ClassCastException during construction.
        this.params = (LeaderNewsContentParams) getCommonParams();
    }

    public RequestLeaderNewsContentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        this.params = (LeaderNewsContentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The result is the general NewsContentResult type, not a leader-specific one.
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public NewsContentResult call() {
                return NewsRepository.getInstance(context).getMainRemoteRepo().getLeaderNewsContent(params);
            }
        });
    }
}
