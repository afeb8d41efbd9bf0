/*
 * Requests an IM user signature through the Rtf service's getLiveUserSign. Construction forwards
 * the Bundle and casts the resulting params; invokeLogic then fires a ConcurrentTask that makes
 * the call and reports through defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Requests an IM user signature through the Rtf service, using LiveUserSignParams from the news
 * package.
 */
public class GetRftImUserSignLogic extends RequestLogic {

    /**
     * Public field, so it can be changed after construction; the task reads it only when call()
     * runs. A wrong params type fails the cast during construction.
     */
    public LiveUserSignParams params = (LiveUserSignParams) getCommonParams();

    public GetRftImUserSignLogic(Context context, Messenger messenger, Bundle params) {

            super(context, messenger, params);
        }

    public GetRftImUserSignLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
    }

        @Override
        public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<NewsLiveUserSigBean>(defaultCallBack) {
            @Override
            public Object call() {
                // Expected to yield a NewsLiveUserSigBean, per the task's type argument.
                return NewsRepository.getInstance(context).getRtfService().getLiveUserSign(params);
            }
        });
    }
}
