/*
 * Loads a MyMediaComment result through getMyMediaComments, using news CommentListParams that come
 * from the args given to either constructor. invokeLogic only builds and fires the task; the
 * repository call happens when the task invokes call.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MMCommentListLogic extends RequestLogic {
    public MMCommentListLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public MMCommentListLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Unlike its neighbours, this reads the news-package CommentListParams. A caller passing
     * another params type gets a ClassCastException at construction.
     */
    private CommentListParams params = (CommentListParams) getCommonParams();


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<MyMediaComment>(defaultCallBack) {
            @Override
            public MyMediaComment call() {
                return NewsRepository.getInstance(context).getListRepo()
                        .getMyMediaComments(params);
            }
        });
    }
}
