/*
 * Queries comments through the repository's queryComments with MQueryCommentsParams and produces
 * an MNewsCommentListResponse. invokeLogic only hands a ConcurrentTask to fireConcurrenceTask, so
 * the request itself runs when the task calls call.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MQueryCommentsLogic extends RequestLogic {
    public MQueryCommentsLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public MQueryCommentsLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Set during construction, after RequestLogic has processed args. A mismatched params class
     * fails here rather than when the request runs.
     */
    private MQueryCommentsParams params = (MQueryCommentsParams) getCommonParams();


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<MNewsCommentListResponse>(defaultCallBack) {
            @Override
            public MNewsCommentListResponse call() {
                return NewsRepository.getInstance(context).getListRepo()
                        .queryComments(params);
            }
        });
    }
}
