/*
 * Fetches the live praise count by calling getLivePraiseCount on NewsRepository itself with
 * LivePraiseCountParams, inside a ConcurrentTask that carries defaultCallBack and is started by
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.live.LivePraiseCountParams;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 直播点赞数
 */
public class PraiseCountLogic extends RequestLogic {
    /**
     * Public and mutable, and call() reads it when the task runs, so any replacement made before
     * then is what the repository receives.
     */
    public LivePraiseCountParams params = (LivePraiseCountParams) getCommonParams();

    public PraiseCountLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
    }

    public PraiseCountLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<LivePraiseCountResult>(defaultCallBack) {
            @Override
            public LivePraiseCountResult call() {
                return NewsRepository.getInstance(PraiseCountLogic.this.context).getLivePraiseCount(params);
            }
        });
    }
}
