/*
 * Loads a media message detail through getMediaMessageDetail and returns a
 * QueryQuestionDetailResponse. The MediaMessageDetailParams come from the common params
 * RequestLogic builds from args and are cast once at construction.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaMessageDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MediaMessageDetailLogic extends RequestLogic {
    public MediaMessageDetailLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public MediaMessageDetailLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Initialized after super() returns, so it sees the processed args. A params object of another
     * class throws ClassCastException when the logic is created.
     */
    private MediaMessageDetailParams params = (MediaMessageDetailParams) getCommonParams();


    @Override
    public void invokeLogic() {
        // getMediaMessageDetail runs in the task, and the response is routed to defaultCallBack.
        fireConcurrenceTask(new ConcurrentTask<QueryQuestionDetailResponse>(defaultCallBack) {
            @Override
            public QueryQuestionDetailResponse call() {
                // getInstance is called inside call, so the repository is obtained each time the
                // task runs, using the inherited context.
                return NewsRepository.getInstance(context).getListRepo()
                        .getMediaMessageDetail(params);
            }
        });
    }
}
