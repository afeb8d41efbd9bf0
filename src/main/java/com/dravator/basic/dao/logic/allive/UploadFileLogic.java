/*
 * Uploads a file through the live API's uploadFile and returns an InputFileResponse via the
 * inherited default callback. Its params and response types come from the alrecord packages, not
 * allive, but the flow matches the other requests: cast in the constructor, forward in a
 * ConcurrentTask.
 */
package com.dravator.basic.dao.logic.allive;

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
 * @Description 上传文件
 */
public class UploadFileLogic extends RequestLogic {

    /**
     * UploadFileParams from the alrecord params package; getCommonParams must return that class,
     * or construction throws ClassCastException.
     */
    private UploadFileParams params;

    public UploadFileLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (UploadFileParams) getCommonParams();
    }

    /**
     * Like the other live requests, this calls uploadFile through getLiveApi().
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<InputFileResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context)
                        .getLiveApi().uploadFile(params);

            }

        });
    }

    /**
     * Mirrors the Messenger constructor so params is set identically for a RemoteCallbackList
     * reply target.
     */
    public UploadFileLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (UploadFileParams) getCommonParams();
    }

}
