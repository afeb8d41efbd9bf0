/*
 * Loads the collected-items list: invokeLogic fires a concurrent task, built around
 * defaultCallBack, whose call() asks the news repository with the unpacked parameters.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.CollectListParams;
import com.dravator.basic.dao.model.response.news.CollectListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestCollectListLogic extends RequestLogic {

    /**
     * Cast from the base class's common params after its constructor has run; a mismatched type
     * throws ClassCastException while this object is being constructed.
     */
    private CollectListParams params = (CollectListParams) getCommonParams();

    public RequestCollectListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CollectListResult>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getAttenList(params);
            }
        });
    }

    /**
     * Variant for replying to a RemoteCallbackList of listeners rather than a single Messenger.
     */
    public RequestCollectListLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
