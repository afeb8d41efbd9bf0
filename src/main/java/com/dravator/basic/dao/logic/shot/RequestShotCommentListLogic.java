/*
 * Requests one page of a shot's comments through the shot service of NewsRepository. It hands the
 * CommonResponse-typed result to a ConcurrentTask built with defaultCallBack, and the params come
 * from getCommonParams().
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads one page of the comments on a shot.
 */
public class RequestShotCommentListLogic extends RequestLogic {

    /**
     * Java runs field initialisers after super(...) returns, so getCommonParams() is called on a
     * fully built superclass. A result of another type throws ClassCastException here.
     */
    private ShotCommentListParams params = (ShotCommentListParams) getCommonParams();

    public RequestShotCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestShotCommentListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommentResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getShotService().getCommentList(params);
            }
        });
    }
}
