/*
 * Runs a fast-upload request as a RequestLogic. Either constructor passes the Bundle to the base
 * class. invokeLogic then fires a ConcurrentTask built with defaultCallBack, and that task calls
 * UploadApi.uploadFast with the typed params.
 */
package com.dravator.rmcb.dao.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import app.upload.UploadApi;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.rmcb.dao.model.params.FastUploadParams;
import com.dravator.rmcb.dao.model.response.work.UploadNewsResult;

import app.data.loader.ConcurrentTask;

/**
 * 闪传
 *
 */
public class FastUploadFileLogic extends RequestLogic {
    /**
     * Field initializers run after super(...) returns, so getCommonParams is called only after the
     * base constructor has the Bundle. The cast throws ClassCastException if the returned object
     * is not a FastUploadParams.
     */
    private FastUploadParams params = (FastUploadParams) getCommonParams();

    public FastUploadFileLogic(Context context,  Messenger callBackHandler, Bundle params) {
        super(context, callBackHandler, params);
    }

    public FastUploadFileLogic(Context context, RemoteCallbackList callBackHandler, Bundle params) {
        super(context, callBackHandler, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<UploadNewsResult>(defaultCallBack) {
            @Override
            public Object call() {
                return UploadApi.getInstance(context).uploadFast(params);
            }
        });
    }
}
