/*
 * Sends a reward payment through the media repository's getAppreciate with PayRewardParams from
 * the bundle and delivers the ApperciateBean through the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.PayRewardParams;
import com.dravator.basic.dao.model.response.user.ApperciateBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 打赏
 */
public class MediaPayRewardLogic extends RequestLogic {
    /**
     * Assigned in both constructors; read when call() runs.
     */
    private PayRewardParams params;

    public MediaPayRewardLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // The cast throws ClassCastException on any other params type in the bundle.
        params = (PayRewardParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Typed as ApperciateBean rather than PayResponse, unlike the other payment requests here.
        fireConcurrenceTask(new ConcurrentTask<ApperciateBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().getAppreciate(params);
            }
        });
    }

    /**
     * Same setup with a RemoteCallbackList target.
     */
    public MediaPayRewardLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (PayRewardParams) getCommonParams();
    }
}
