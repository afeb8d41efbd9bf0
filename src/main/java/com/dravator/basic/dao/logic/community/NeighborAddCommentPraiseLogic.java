/*
 * Sends a comment praise on a background task. CommentPraiseParams are cast from the inherited
 * common params, and praiseNeighborDetail supplies the result of a task typed to
 * NeighborDetailedBean.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.community.CommentPraiseParams;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class NeighborAddCommentPraiseLogic extends RequestLogic {

    public NeighborAddCommentPraiseLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public NeighborAddCommentPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * NeighborDelCommentPraiseLogic uses the same CommentPraiseParams type, so one params object
     * can drive either request; the class chosen decides praise or cancel.
     */
    private CommentPraiseParams params = (CommentPraiseParams) getCommonParams();

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrentTask<NeighborDetailedBean>(defaultCallBack) {

            @Override
            public Object call() {
                // The repository call is made when the task runs, and its result is declared as
                // Object, so the NeighborDetailedBean type is not checked here.
                return NewsRepository.getInstance(context).getCommunityRepo().praiseNeighborDetail(params);
            }
        });

    }
}
