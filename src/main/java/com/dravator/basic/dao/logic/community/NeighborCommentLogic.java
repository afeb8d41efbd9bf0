/*
 * Publishes a comment on a background task. CommentParams are cast from the inherited common
 * params and passed to publishComment, and the task is typed to CommonResponse and built with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.community.CommentParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class NeighborCommentLogic extends RequestLogic {

    public NeighborCommentLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public NeighborCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Evaluated after the super constructor, so getCommonParams() is already available; a
     * mismatched type fails at construction.
     */
    private CommentParams params = (CommentParams) getCommonParams();

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // Fetches the repository from context only when call() runs on the task, not
                // during invokeLogic.
                return NewsRepository.getInstance(context).getCommunityRepo().publishComment(params);
            }
        });

    }
}
