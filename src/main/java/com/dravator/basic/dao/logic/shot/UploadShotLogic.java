/*
 * Submits a shot through the shot service of NewsRepository with ShotSubmitParams from
 * getCommonParams(). The task carries defaultCallBack for the CommonResponse-typed result.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Sends a shot with its files, reporting upload progress.
 */
public class UploadShotLogic extends RequestLogic {

    /**
     * The cast fails with ClassCastException if the common params are not ShotSubmitParams.
     */
    private ShotSubmitParams params = (ShotSubmitParams) getCommonParams();

    public UploadShotLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public UploadShotLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // uploadProcessCallback, inherited from RequestLogic, is passed alongside the
                // params so submitShot can report upload progress while the files are sent.
                return NewsRepository.getInstance(context).getShotService().submitShot(params, uploadProcessCallback);
            }
        });
    }
}
