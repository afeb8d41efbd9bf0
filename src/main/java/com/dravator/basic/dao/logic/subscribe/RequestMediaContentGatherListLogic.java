/*
 * Loads a media content gather list. Each constructor casts the params to MediaGatherListParams.
 * invokeLogic runs getMediaGatherList in a ConcurrentTask bound to defaultCallBack and typed as
 * MediaContentListGatherResult. RequestMediaContentNoGatherListLogic takes the same params but
 * calls getMediaGatherContentList.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestMediaContentGatherListLogic  extends RequestLogic {

    /**
     * Shares its params class with the no-gather request, so the same params object can drive
     * either call.
     */
    private MediaGatherListParams params;

    public RequestMediaContentGatherListLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(MediaGatherListParams)getCommonParams();
    }

    public RequestMediaContentGatherListLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(MediaGatherListParams)getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask task=new ConcurrentTask<MediaContentListGatherResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The two gather requests use the same params but differ in this call and in their
                // reply types.
                return NewsRepository.getInstance(context).getListRepo().getMediaGatherList(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
