/*
 * Loads a neighbor detail on a background task. NeighborDetailedParams are cast from the inherited
 * common params and passed to getNeighborDetailed, and the task is typed to CommunityListBean
 * rather than NeighborDetailedBean.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.community.NeighborDetailedParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class NeighborDetailedLogic extends RequestLogic {

    public NeighborDetailedLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public NeighborDetailedLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Cast when the object is built, so a mismatched params object fails before invokeLogic runs.
     */
    private NeighborDetailedParams params = (NeighborDetailedParams) getCommonParams();

    @Override
    public void invokeLogic() {

        // Typed to CommunityListBean, unlike the comment-related requests that use
        // NeighborDetailedBean; call() returns Object, so the compiler does not enforce either
        // type.
        this.fireConcurrenceTask(new ConcurrentTask<CommunityListBean>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getCommunityRepo().getNeighborDetailed(params);
            }
        });

    }
}
