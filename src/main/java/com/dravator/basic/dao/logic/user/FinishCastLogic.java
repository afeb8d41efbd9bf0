/*
 * Sends a finish-cast request to the media repository using FinishCastParams from the bundle and
 * reports the CommonResponse through the inherited default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.FinishCastParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class FinishCastLogic extends RequestLogic {

    /**
     * Read inside call(), so it must be assigned before invokeLogic runs.
     */
    private FinishCastParams params;

    public FinishCastLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // The cast requires FinishCastParams in the bundle; any other type throws
        // ClassCastException.
        params = (FinishCastParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // context is the inherited field, not the constructor argument.
                return NewsRepository.getInstance(context).getMediaRepo().finishCast(params);
            }
        });
    }

    /**
     * Same setup with a RemoteCallbackList as the result target.
     */
    public FinishCastLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (FinishCastParams) getCommonParams();
    }

}
