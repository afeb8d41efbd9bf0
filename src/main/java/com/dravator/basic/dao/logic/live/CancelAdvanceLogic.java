/*
 * Cancels an advance through NewsRepository itself rather than one of its sub-repositories. It
 * uses the same DoAdvanceParams and DoAdvanceResult as DoAdvanceLogic and differs only in the
 * repository method its ConcurrentTask calls.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 取消预约
 */
public class CancelAdvanceLogic extends RequestLogic {

    /**
     * Public and read by call() when the task runs, so a change made after invokeLogic but before
     * then is what gets sent.
     */
    public DoAdvanceParams params = (DoAdvanceParams) getCommonParams();

    public CancelAdvanceLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
    }

    public CancelAdvanceLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<DoAdvanceResult>(defaultCallBack) {
            @Override
            public DoAdvanceResult call() {
                return NewsRepository.getInstance(CancelAdvanceLogic.this.context).cancelAdvance(params);
            }
        });
    }
}
