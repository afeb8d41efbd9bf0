/*
 * Uploads a picture. UploadPictureParams come from the request bundle at construction, and
 * invokeLogic submits a ConcurrentTask that calls the material repository's uploadPicture and
 * passes its UploadPictureResponse-typed result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.material.UploadPictureParams;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 上传图片
 */
public class UploadPictureLogic extends RequestLogic {

    private UploadPictureParams params;

    public UploadPictureLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (UploadPictureParams) getCommonParams();
    }

    public UploadPictureLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data) {
        super(context, remoteListenerList, data);
        params = (UploadPictureParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<UploadPictureResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // The repository singleton is looked up with the inherited context when the task
                // runs, and the params field is also read at that moment rather than at
                // construction.
                return NewsRepository.getInstance(context).getMaterialRepo().uploadPicture(params);
            }
        });
    }
}
