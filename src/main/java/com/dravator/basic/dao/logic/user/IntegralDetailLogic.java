/*
 * Requests integral detail from the main remote repository with IntegralDetailParams from the
 * bundle and hands the IntegralDetailResponse to the default callback.
 */
package com.dravator.basic.dao.logic.user;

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
 * 获取积分明细
 */
public class IntegralDetailLogic extends RequestLogic {

    /**
     * Must be set before invokeLogic, because call() reads it when the task runs.
     */
    private IntegralDetailParams params;

    public IntegralDetailLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // A bundle with another params type throws ClassCastException on this cast.
        params = (IntegralDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<IntegralDetailResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Uses the main remote repository rather than the media repository.
                return NewsRepository.getInstance(context).getMainRemoteRepo().getIntegralDetail(params);
            }
        });
    }

    /**
     * Same setup for a RemoteCallbackList result target.
     */
    public IntegralDetailLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (IntegralDetailParams) getCommonParams();
    }

}
