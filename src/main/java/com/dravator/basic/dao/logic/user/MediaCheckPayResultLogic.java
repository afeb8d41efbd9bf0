/*
 * Asks the media repository whether a payment succeeded, using CheckPayResultParams from the
 * bundle, and passes the CommonResponse to the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 查看支付是否成功
 */
public class MediaCheckPayResultLogic extends RequestLogic {
    /**
     * Assigned in both constructors; call() reads it when the task runs.
     */
    private CheckPayResultParams params;

    public MediaCheckPayResultLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // The cast throws ClassCastException if the bundle holds another params type.
        params = (CheckPayResultParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // context is the inherited RequestLogic field, since constructor arguments are out
                // of scope.
                return NewsRepository.getInstance(context).getMediaRepo().checkPayResult(params);
            }
        });
    }

    /**
     * Same setup for a RemoteCallbackList target.
     */
    public MediaCheckPayResultLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (CheckPayResultParams) getCommonParams();
    }

}
