/*
 * Loads a comment list through the media repository's getMyComments: the constructor stores
 * MyCommentsParams from getCommonParams, invokeLogic fires a ConcurrentTask, and the task's
 * CommentListResult reaches defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestMyCommentListLogic extends RequestLogic {

    private MyCommentsParams params;

    public RequestMyCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (MyCommentsParams) getCommonParams();
    }

    public RequestMyCommentListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
        params = (MyCommentsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // call() returns Object, so the CommentListResult type argument is the only place here
        // that states the expected result type.
        fireConcurrenceTask(new ConcurrentTask<CommentListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().getMyComments(params);
            }
        });
    }
}
