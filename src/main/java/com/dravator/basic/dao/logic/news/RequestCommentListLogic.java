/*
 * Fetches a comment list by firing a concurrent task, built around the base class's default
 * callback, whose call() queries the news repository with the request parameters.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestCommentListLogic extends RequestLogic {

    /**
     * Field initialisers run after super(...), so getCommonParams() is only called once the
     * superclass constructor has finished.
     */
    private CommentListParams params = (CommentListParams) getCommonParams();

    public RequestCommentListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommentListResult>(defaultCallBack) {

            @Override
            public Object call() {
                // The result is returned as a plain Object; the task's type argument names
                // CommentListResult.
                return NewsRepository.getInstance(context).getComments(params);
            }
        });
    }

    public RequestCommentListLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
