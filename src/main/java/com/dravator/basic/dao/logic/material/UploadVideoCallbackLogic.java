/*
 * Passes UploadVideoCallbackParams, taken from the request bundle when the object is built, to the
 * material repository's uploadVideoCallback2. invokeLogic does no work itself: it wraps that call
 * in a ConcurrentTask typed to UploadVideoCallbackResponse and hands it to fireConcurrenceTask,
 * and the result travels to defaultCallBack.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 上传视频回调
 */
public class UploadVideoCallbackLogic extends RequestLogic {

    /**
     * The field is assigned only in the two constructors and read only inside call(), so each
     * instance always sends the params it was built with.
     */
    private UploadVideoCallbackParams params;

    public UploadVideoCallbackLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (UploadVideoCallbackParams) getCommonParams();
    }

    public UploadVideoCallbackLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data) {
        super(context, remoteListenerList, data);
        params = (UploadVideoCallbackParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<UploadVideoCallbackResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMaterialRepo().uploadVideoCallback2(params);
            }
        });
    }
}
