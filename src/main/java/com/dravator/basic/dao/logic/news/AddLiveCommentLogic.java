/*
 * Adds a live comment through NewsRepository.addLiveComment. AddLiveCommentParams, from the live
 * params package rather than the news one, are cast out of the bundle at construction. invokeLogic
 * schedules the repository call as a ConcurrentTask typed to CommonResponse, and defaultCallBack
 * receives the outcome.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 新增直播评论
 */
public class AddLiveCommentLogic extends RequestLogic {

    private AddLiveCommentParams params;

    /**
     * The Messenger and RemoteCallbackList constructors are identical apart from the reply channel
     * passed to RequestLogic.
     */
    public AddLiveCommentLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (AddLiveCommentParams) getCommonParams();
    }

    public AddLiveCommentLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data) {
        super(context, remoteListenerList, data);
        params = (AddLiveCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).addLiveComment(params);
            }
        });
    }
}
