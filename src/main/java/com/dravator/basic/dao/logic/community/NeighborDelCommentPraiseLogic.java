/*
 * Cancels a comment praise on a background task. CommentPraiseParams are cast from the inherited
 * common params, and cancelPraiseComment supplies the result of a task typed to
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

public class NeighborDelCommentPraiseLogic extends RequestLogic {

    public NeighborDelCommentPraiseLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public NeighborDelCommentPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Same parameter type as NeighborAddCommentPraiseLogic, so the cast succeeds for either; only
     * the repository method below differs.
     */
    private CommentPraiseParams params = (CommentPraiseParams) getCommonParams();

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrentTask<NeighborDetailedBean>(defaultCallBack) {

            @Override
            public Object call() {
                // cancelPraiseComment here versus praiseNeighborDetail in the add class; both
                // tasks are typed to NeighborDetailedBean, and neither result is type-checked,
                // since call() returns Object.
                return NewsRepository.getInstance(context).getCommunityRepo().cancelPraiseComment(params);
            }
        });

    }
}
