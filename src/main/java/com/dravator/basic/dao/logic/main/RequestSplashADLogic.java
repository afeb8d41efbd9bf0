/*
 * Requests splash advertisement data. Both constructors cast getCommonParams to
 * RequestSplashADParam. invokeLogic wraps getSplashAd on the main remote repository in a
 * ConcurrentTask typed SplashADResult, built with defaultCallBack, and passes it to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.response.main.SplashADResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestSplashADLogic extends RequestLogic {

    private RequestSplashADParam params;

    public RequestSplashADLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException unless getCommonParams yields a RequestSplashADParam or null.
        this.params = (RequestSplashADParam) getCommonParams();
    }

    public RequestSplashADLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        this.params = (RequestSplashADParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<SplashADResult>(defaultCallBack) {

            @Override
            public SplashADResult call() {
                // params is the outer field, so its value at the moment call runs is what
                // getSplashAd receives.
                return NewsRepository.getInstance(context).getMainRemoteRepo().getSplashAd(params);
            }
        });
    }
}
