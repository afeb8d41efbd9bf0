/*
 * Posts a comment. Construction takes AddCommentParams from the bundle, and invokeLogic defers
 * NewsRepository.addComment into a ConcurrentTask that fireConcurrenceTask runs, with the
 * AddCommentResponse-typed result going to defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 添加评论
 */
public class AddCommentLogic extends RequestLogic {

    private AddCommentParams params;

    public AddCommentLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (AddCommentParams) getCommonParams();
    }

    public AddCommentLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data) {
        super(context, remoteListenerList, data);
        params = (AddCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<AddCommentResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // Both the repository instance and the params field are read here, when the task
                // executes, using the context inherited from RequestLogic.
                return NewsRepository.getInstance(context).addComment(params);
            }
        });
    }
}
