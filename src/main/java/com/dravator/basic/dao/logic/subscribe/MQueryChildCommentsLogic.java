/*
 * Queries child comments through queryChildComments with MQueryChildCommentsParams. It yields an
 * MNewsCommentListResponse, the same response type as MQueryCommentsLogic. The params come from
 * the common params RequestLogic sets up from args.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MQueryChildCommentsLogic extends RequestLogic {
    public MQueryChildCommentsLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public MQueryChildCommentsLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Cast once per instance at construction; every later invokeLogic call reuses this same
     * object.
     */
    private MQueryChildCommentsParams params = (MQueryChildCommentsParams) getCommonParams();


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<MNewsCommentListResponse>(defaultCallBack) {
            @Override
            public MNewsCommentListResponse call() {
                // The repository is fetched with getInstance inside call on every run, using the
                // inherited context.
                return NewsRepository.getInstance(context).getListRepo()
                        .queryChildComments(params);
            }
        });
    }
}
