/*
 * Runs a news-upload request as a RequestLogic. invokeLogic fires a ConcurrentTask built with
 * defaultCallBack, and that task passes the typed params to UploadApi.uploadNews and returns its
 * result.
 */
package com.dravator.rmcb.dao.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import app.upload.UploadApi;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.rmcb.dao.model.params.UploadFileNewParams;
import com.dravator.rmcb.dao.model.response.work.UploadNewsResult;

import app.data.loader.ConcurrentTask;

public class UploadFilesNewLogic extends RequestLogic{
    /**
     * Because this initializer runs after the base constructor, getCommonParams sees the Bundle
     * already handled. The cast fails with ClassCastException if the returned object is not an
     * UploadFileNewParams.
     */
    private UploadFileNewParams params = (UploadFileNewParams) getCommonParams();

    public UploadFilesNewLogic(Context context,  Messenger callBackHandler, Bundle params) {
        super(context, callBackHandler, params);
    }

    public UploadFilesNewLogic(Context context, RemoteCallbackList callBackHandler, Bundle params) {
        super(context, callBackHandler, params);
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrentTask<UploadNewsResult>(defaultCallBack) {
            @Override
            public Object call() {
                return UploadApi.getInstance(context).uploadNews(params);
            }
        });
    }
}
