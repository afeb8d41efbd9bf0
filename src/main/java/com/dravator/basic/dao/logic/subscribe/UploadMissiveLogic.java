/*
 * Uploads a file through uploadMissiveFile. The UploadMissiveParams come from the common
 * parameters, a ConcurrentTask carries the call through fireConcurrenceTask, and the
 * GetMissiveUrlResponse is passed to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class UploadMissiveLogic extends RequestLogic{
    /**
     * Both constructors hand context, data and either a Messenger or a RemoteCallbackList straight
     * to RequestLogic.
     */
    public UploadMissiveLogic(Context context, Messenger messenger,
                            Bundle data) {
        super(context, messenger, data);
    }

    public UploadMissiveLogic(Context context, RemoteCallbackList callBacks,
                            Bundle data) {
        super(context, callBacks, data);
    }

    /**
     * Cast after the super constructor has run; a mismatched params object throws
     * ClassCastException at construction. UploadMediaIconUrlLogic casts to this same type.
     */
    private UploadMissiveParams params = (UploadMissiveParams) getCommonParams();

    @Override
    public void invokeLogic() {
        // The result type is GetMissiveUrlResponse and must match what uploadMissiveFile returns.
        fireConcurrenceTask(new ConcurrentTask<GetMissiveUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up when call() executes, not when the task is created.
                return NewsRepository.getInstance(context).getListRepo().uploadMissiveFile(params);
            }
        });
    }

}
