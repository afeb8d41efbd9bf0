/*
 * Requests a media comment list. The constructor hands the caller's args to RequestLogic, the
 * params field casts the resulting common params, and invokeLogic wraps the repository's
 * requestCommentList call in a ConcurrentTask built with defaultCallBack. Either constructor may
 * be used; only the callback channel differs.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.RequestMCommentListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MCommentListLogic extends RequestLogic {
    public MCommentListLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public MCommentListLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Java runs this initializer after super() returns, so getCommonParams already sees the
     * processed args. Common params of a different class throw ClassCastException here.
     */
    private RequestMCommentListParams params = (RequestMCommentListParams) getCommonParams();


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<MediaCommentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getListRepo()
                        .requestCommentList(params);
            }
        });

    }
}
