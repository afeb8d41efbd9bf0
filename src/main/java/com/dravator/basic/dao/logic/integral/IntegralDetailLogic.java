/*
 * Fetches the integral detail: invokeLogic hands fireConcurrenceTask a ConcurrentTask, built with
 * defaultCallBack, whose call() asks the main remote repository of NewsRepository for it using the
 * params read at construction.
 */
package com.dravator.basic.dao.logic.integral;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 我的积分logic
 *
 */

public class IntegralDetailLogic extends RequestLogic {
    /**
     * Set once, after super(...) returns; if getCommonParams() yields another class, construction
     * throws ClassCastException.
     */
    private IntegralDetailParams params = (IntegralDetailParams) getCommonParams();

    public IntegralDetailLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
    }

    public IntegralDetailLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<IntegralDetailResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // The qualified this names the outer logic's context, not any field of
                // ConcurrentTask that shares the name.
                return NewsRepository.getInstance(IntegralDetailLogic.this.context).getMainRemoteRepo().getIntegralDetail(params);
            }
        });
    }
}
