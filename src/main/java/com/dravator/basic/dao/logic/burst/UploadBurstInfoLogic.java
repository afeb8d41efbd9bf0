/*
 * Uploads burst info through the poll repository on a background task. UploadBurstInfoParams come
 * from the inherited common params, and the repository call gets the inherited
 * uploadProcessCallback as well as the params. The task itself is built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class UploadBurstInfoLogic extends RequestLogic {

    public UploadBurstInfoLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public UploadBurstInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Cast at construction, so parameters of any other type throw ClassCastException before
     * invokeLogic can run.
     */
    private UploadBurstInfoParams params = (UploadBurstInfoParams) getCommonParams();

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // Unlike the burst detail and list requests, this call goes through getPollRepo()
                // and not straight to NewsRepository.
                return NewsRepository.getInstance(context).getPollRepo().uploadBurstInfo(params, uploadProcessCallback);
            }
        });

    }
}
