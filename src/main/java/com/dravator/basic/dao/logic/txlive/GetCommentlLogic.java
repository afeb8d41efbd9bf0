/*
 * Fetches a live comment list by calling NewsRepository.getLiveCommentList with
 * GetLiveCommentParams. The constructors pass their callback target and bundle to RequestLogic,
 * and params is read from getCommonParams() right afterwards. invokeLogic wraps the call in a
 * ConcurrentTask, typed for CommentListResponse and bound to defaultCallBack, and fires it.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.txlive.GetLiveCommentParams;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetCommentlLogic extends RequestLogic {

    private GetLiveCommentParams params = (GetLiveCommentParams) getCommonParams();

    public GetCommentlLogic(Context context, RemoteCallbackList serverCallbacks, Bundle bundle) {
        super(context, serverCallbacks, bundle);
    }

    public GetCommentlLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommentListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository singleton is resolved inside call() each time the task runs. The
                // value returned becomes the task's result.
                return NewsRepository.getInstance(context).getLiveCommentList(params);
            }
        });
    }

}
