/*
 * Fetches leader detail. Both constructors cast getCommonParams to LeaderDetailParams. invokeLogic
 * wraps getLeaderDetail on the main remote repository in a ConcurrentTask typed LeaderDetailBean,
 * built with defaultCallBack, and passes it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestLeaderDetailLogic extends RequestLogic {

    private LeaderDetailParams params;

    public RequestLeaderDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException unless getCommonParams yields a LeaderDetailParams or null.
        this.params = (LeaderDetailParams) getCommonParams();
    }

    public RequestLeaderDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        this.params = (LeaderDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<LeaderDetailBean>(defaultCallBack) {

            @Override
            public LeaderDetailBean call() {
                // params is read from the outer field at the moment call runs.
                return NewsRepository.getInstance(context).getMainRemoteRepo().getLeaderDetail(params);
            }
        });
    }
}
