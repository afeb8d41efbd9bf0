/*
 * Fetches one media content item's detail. Either constructor casts the request's params to
 * MediaContentDetailParams. invokeLogic then queues a ConcurrentTask whose call() runs the list
 * repository's getMediaContentDetail, with MediaBean named as the expected reply type.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestMediaContentDetailLogic extends RequestLogic {

    /**
     * Set once per instance in the constructor and passed as is to getMediaContentDetail.
     */
    private MediaContentDetailParams params;

    public RequestMediaContentDetailLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(MediaContentDetailParams)getCommonParams();
    }

    public RequestMediaContentDetailLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(MediaContentDetailParams)getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask task=new ConcurrentTask<MediaBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository instance is fetched inside call() on each run, not stored in a
                // field.
                return NewsRepository.getInstance(context).getListRepo().getMediaContentDetail(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
