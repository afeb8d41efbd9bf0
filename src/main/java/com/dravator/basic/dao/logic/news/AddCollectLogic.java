/*
 * Sends AddCollectParams to NewsRepository.addCollect. The params are taken from the request
 * bundle during construction. invokeLogic then submits a ConcurrentTask typed to NewsCollectBean
 * whose call() makes the repository request, and the outcome goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 添加收藏
 */
public class AddCollectLogic extends RequestLogic {

    private AddCollectParams params;

    public AddCollectLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        // The cast needs the bundle to hold an AddCollectParams. A null passes through unchanged,
        // and any other class throws ClassCastException at construction.
        params = (AddCollectParams) getCommonParams();
    }

    public AddCollectLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data) {
        super(context, remoteListenerList, data);
        params = (AddCollectParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Unlike the material logics, this calls NewsRepository directly rather than through
        // getMaterialRepo.
        fireConcurrenceTask(new ConcurrentTask<NewsCollectBean>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).addCollect(params);
            }
        });
    }
}
