/*
 * Requests a news share score. The AddIntegralParam from the request bundle is passed to
 * NewsRepository.getNewsShareScore inside a ConcurrentTask typed to AddIntegralResponse, which
 * invokeLogic hands to fireConcurrenceTask, and defaultCallBack receives the result.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class AddIntegralResultLogic extends RequestLogic {

    /**
     * This field is named integralParams instead of params, but it is filled the same way: each
     * constructor casts getCommonParams after super(...) has received the bundle.
     */
    private AddIntegralParam integralParams;

    public AddIntegralResultLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        integralParams = (AddIntegralParam) getCommonParams();
    }

    public AddIntegralResultLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data) {
        super(context, remoteListenerList, data);
        integralParams = (AddIntegralParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<AddIntegralResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getNewsShareScore(integralParams);
            }
        });
    }
}
