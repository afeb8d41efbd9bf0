/*
 * Uploads a video through the material repository. Whichever constructor is used casts
 * UploadVideoParams out of the request bundle. invokeLogic wraps uploadVideo in a ConcurrentTask
 * bound to defaultCallBack, so the repository call runs within call().
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.material.UploadVideoParams;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 上传视频
 */
public class UploadVideoLogic extends RequestLogic {

    private UploadVideoParams params;

    public UploadVideoLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (UploadVideoParams) getCommonParams();
    }

    public UploadVideoLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data) {
        super(context, remoteListenerList, data);
        params = (UploadVideoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The type argument UploadVideoResponse only types the task; call() returns Object, so the
        // compiler does not check the returned value.
        fireConcurrenceTask(new ConcurrentTask<UploadVideoResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMaterialRepo().uploadVideo(params);
            }
        });
    }
}
