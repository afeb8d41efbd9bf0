/*
 * Submits reporter data through the media repository's uploadReporter: parameters are read at
 * construction, then invokeLogic hands a ConcurrentTask to fireConcurrenceTask, and its
 * CommonResponse result is reported through defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.ReporterUploadParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class ReporterUploadLogic extends RequestLogic {

    /**
     * Holds whatever getCommonParams returned, cast to ReporterUploadParams; it can be null, and
     * the task passes it on as it is.
     */
    private ReporterUploadParams params;

    public ReporterUploadLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (ReporterUploadParams) getCommonParams();
    }

    public ReporterUploadLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
        params = (ReporterUploadParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().uploadReporter(params);
            }
        });
    }
}
