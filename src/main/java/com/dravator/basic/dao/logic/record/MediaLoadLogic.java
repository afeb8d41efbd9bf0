/*
 * Sends media-upload params to NewsRepository's getMediaFileUpload and expects a
 * MediaUploadResponse. The flow is fixed: construct with a Bundle, the params are cast at
 * construction, then invokeLogic fires a ConcurrentTask tied to defaultCallBack.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MediaLoadLogic extends RequestLogic {

    /**
     * Same UploadFileParams type as MediaUploadFileLogic, so one Bundle can drive either request.
     */
    private UploadFileParams params = (UploadFileParams) getCommonParams();

    public MediaLoadLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public MediaLoadLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<MediaUploadResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() reads the field at run time, so the params used are those present when
                // the task runs.
                return NewsRepository.getInstance(context).getMediaFileUpload(params);
            }
        });
    }

}
