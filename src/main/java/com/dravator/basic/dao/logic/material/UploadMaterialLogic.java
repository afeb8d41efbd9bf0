/*
 * Submits material through the repository's uploadMaterial3, with the task typed to
 * CommonResponse2. Either constructor stores the UploadMaterialParams from the bundle. invokeLogic
 * then queues a ConcurrentTask whose call() performs the upload with those stored params and whose
 * outcome is reported through defaultCallBack.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 素材投稿
 */
public class UploadMaterialLogic extends RequestLogic {

    private UploadMaterialParams params;

    public UploadMaterialLogic(Context context, Messenger messenger, Bundle data) {
        // The two constructors differ only in the reply channel handed to RequestLogic: a
        // Messenger here, or a RemoteCallbackList below.
        super(context, messenger, data);
        params = (UploadMaterialParams) getCommonParams();
    }

    public UploadMaterialLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data) {
        super(context, remoteListenerList, data);
        params = (UploadMaterialParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse2>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMaterialRepo().uploadMaterial3(params);
            }
        });
    }
}
