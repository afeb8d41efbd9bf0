/*
 * Loads a neighbor item's detailed comments on a background task. NeighborDetailedCommentParams
 * are cast from the inherited common params, and getNeighborDetailedComment supplies the result of
 * a task typed to NeighborDetailedBean.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.community.NeighborDetailedCommentParams;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class NeighborDetailedCommentLogic extends RequestLogic {

    public NeighborDetailedCommentLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public NeighborDetailedCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Cast at construction, after super(...) returns; params of any other type throw
     * ClassCastException before a request is fired.
     */
    private NeighborDetailedCommentParams params = (NeighborDetailedCommentParams) getCommonParams();

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrentTask<NeighborDetailedBean>(defaultCallBack) {

            @Override
            public Object call() {
                // Runs on the task thread. NewsRepository.getInstance(context) is called each time
                // call() runs, and the community repository is reached through it.
                return NewsRepository.getInstance(context).getCommunityRepo().getNeighborDetailedComment(params);
            }
        });

    }
}
