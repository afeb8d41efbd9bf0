/*
 * Sends a shot to an activity using UploadMaterialParams, the same parameter class as the material
 * submission logic, but through the repository's uploadShotToActivity2. The constructors store the
 * params from the bundle. invokeLogic schedules the call as a ConcurrentTask typed to
 * CommonResponse2, which reports through defaultCallBack.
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

public class UploadShotToActivityLogic extends RequestLogic {

    private UploadMaterialParams params;

    public UploadShotToActivityLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        // If the bundle holds a params object of another class, construction fails here with
        // ClassCastException rather than later inside the task.
        params = (UploadMaterialParams) getCommonParams();
    }

    public UploadShotToActivityLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data) {
        super(context, remoteListenerList, data);
        params = (UploadMaterialParams) getCommonParams();
    }

    @Override public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse2>(defaultCallBack) {

            @Override public Object call() {
                return NewsRepository.getInstance(context).getMaterialRepo().uploadShotToActivity2(params);
            }
        });
    }
}
