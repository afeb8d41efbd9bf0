/*
 * Cancels a media collection via cancelMediaCollect and returns a NewsCollectBean. It reuses
 * MediaAddCollectParams, the same type MediaAddCollectLogic sends, so one params object describes
 * the item for both adding and cancelling.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MediaDelCollectLogic extends RequestLogic {
    public MediaDelCollectLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public MediaDelCollectLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Cast after the superclass constructor returns. A caller that built other params gets a
     * ClassCastException at construction, before any task is fired.
     */
    private MediaAddCollectParams params = (MediaAddCollectParams) getCommonParams();


    @Override
    public void invokeLogic() {
        // cancelMediaCollect runs in call, so the result arrives later through defaultCallBack.
        fireConcurrenceTask(new ConcurrentTask<NewsCollectBean>(defaultCallBack) {
            @Override
            public NewsCollectBean call() {
                return NewsRepository.getInstance(context).getListRepo()
                        .cancelMediaCollect(params);
            }
        });
    }
}
