/*
 * Adds a media item to collections via addMediaCollect and returns a NewsCollectBean. It shares
 * MediaAddCollectParams and the result type with MediaDelCollectLogic, so the same params object
 * can drive both the add and the cancel.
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

public class MediaAddCollectLogic extends RequestLogic {
    public MediaAddCollectLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public MediaAddCollectLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Cast from getCommonParams after super() returns; the wrong params class throws
     * ClassCastException when the logic is built.
     */
    private MediaAddCollectParams params = (MediaAddCollectParams) getCommonParams();


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsCollectBean>(defaultCallBack) {
            @Override
            public NewsCollectBean call() {
                return NewsRepository.getInstance(context).getListRepo()
                        .addMediaCollect(params);
            }
        });
    }
}
