/*
 * Sends an online content payment request to the media repository with ContentPayParams from the
 * bundle, reporting the PayResponse through the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.ContentPayParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 网络支付
 */
public class MediaContentPayLogic extends RequestLogic {
    /**
     * Set by both constructors before invokeLogic reads it in call().
     */
    private ContentPayParams params;

    public MediaContentPayLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // Another params type in the bundle throws ClassCastException here.
        params = (ContentPayParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<PayResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Shares the PayResponse result type with the live top-up request.
                return NewsRepository.getInstance(context).getMediaRepo().payContentOnline(params);
            }
        });
    }

    /**
     * RemoteCallbackList variant with the same cast.
     */
    public MediaContentPayLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (ContentPayParams) getCommonParams();
    }

}
