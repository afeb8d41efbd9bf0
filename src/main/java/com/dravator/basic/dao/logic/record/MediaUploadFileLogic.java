/*
 * Sends an input-file upload through NewsRepository's addInputFile. Construction hands the Bundle
 * to the superclass and casts the resulting params; invokeLogic then wraps the repository call in
 * a ConcurrentTask reporting through defaultCallBack.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Uploads a file using the same UploadFileParams as MediaLoadLogic, but calls addInputFile and
 * expects InputFileResponse.
 */
public class MediaUploadFileLogic extends RequestLogic {

    /**
     * Initialized after super(...) completes; a params object of another class fails the cast
     * while the object is being built.
     */
    private UploadFileParams params = (UploadFileParams) getCommonParams();

    /**
     * Both constructors only forward their arguments; the choice between Messenger and
     * RemoteCallbackList decides how the superclass delivers the result.
     */
    public MediaUploadFileLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public MediaUploadFileLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<InputFileResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The return value is passed on as Object and typed InputFileResponse only by the
                // task's type argument.
                return NewsRepository.getInstance(context).addInputFile(params);
            }
        });
    }

}
