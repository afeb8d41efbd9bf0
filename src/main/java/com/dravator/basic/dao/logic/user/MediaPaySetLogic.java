/*
 * Sends media payment settings through the media repository's setMediaPay with MediaPaySetParams
 * from the bundle, returning a CommonResponse via the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.MediaPaySetParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 支付设置
 */
public class MediaPaySetLogic extends RequestLogic {
    /**
     * Set by both constructors; call() reads it when the task runs.
     */
    private MediaPaySetParams params;

    public MediaPaySetLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // A bundle with another params type throws ClassCastException here.
        params = (MediaPaySetParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // context is the inherited field; the constructor argument is out of scope here.
                return NewsRepository.getInstance(context).getMediaRepo().setMediaPay(params);
            }
        });
    }

    /**
     * RemoteCallbackList variant with the same cast.
     */
    public MediaPaySetLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (MediaPaySetParams) getCommonParams();
    }

}
