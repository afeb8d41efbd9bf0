/*
 * Uploads a media icon. A ConcurrentTask calls uploadMediaIcon with UploadMissiveParams from the
 * common parameters, fireConcurrenceTask submits it, and the UploadMediaIconUrlResponse is sent to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.UploadMediaIconUrlResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class UploadMediaIconUrlLogic extends RequestLogic{
    /**
     * Both constructors only pass context, data and the chosen callback holder (Messenger or
     * RemoteCallbackList) to RequestLogic.
     */
    public UploadMediaIconUrlLogic(Context context, Messenger messenger,
                            Bundle data) {
        super(context, messenger, data);
    }

    public UploadMediaIconUrlLogic(Context context, RemoteCallbackList callBacks,
                            Bundle data) {
        super(context, callBacks, data);
    }

    /**
     * The icon upload casts to UploadMissiveParams, the same type UploadMissiveLogic uses, so
     * callers must supply that type or construction fails with ClassCastException.
     */
    private UploadMissiveParams params = (UploadMissiveParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<UploadMediaIconUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getListRepo().uploadMediaIcon(params);
            }
        });
    }
}
