/*
 * Requests the material activity list. A constructor takes the ActivityListParams out of the
 * request bundle, and invokeLogic later runs the repository call as a concurrent task whose result
 * goes to defaultCallBack. The field must be set during construction, since invokeLogic reads it.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 素材活动列表
 */
public class GetActivityListLogic extends RequestLogic {

    private ActivityListParams params;

    public GetActivityListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        // The cast happens after super(...) has taken the bundle. A null result stays null, while
        // a params object of another class throws ClassCastException here.
        params = (ActivityListParams) getCommonParams();
    }

    public GetActivityListLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data) {
        super(context, remoteListenerList, data);
        params = (ActivityListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ActivityListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMaterialRepo().getActivityList(params);
            }
        });
    }
}
