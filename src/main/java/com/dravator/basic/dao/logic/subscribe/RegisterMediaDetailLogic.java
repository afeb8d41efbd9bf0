/*
 * Both constructors hand the reply channel to RequestLogic and cast the shared params to
 * RegisterMediaDetailParams. invokeLogic then submits a ConcurrentTask bound to defaultCallBack
 * through fireConcurrenceTask. The Messenger and RemoteCallbackList constructors differ only in
 * the reply channel they pass up.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads a registered media account's detail as a MediaDetailBean via getRegisterMediaDetail.
 */
public class RegisterMediaDetailLogic extends RequestLogic {

    /**
     * Must match the params class the request was built with, or the cast in the constructor
     * throws.
     */
    private RegisterMediaDetailParams params;

    public RegisterMediaDetailLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(RegisterMediaDetailParams)getCommonParams();
    }

    public RegisterMediaDetailLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(RegisterMediaDetailParams)getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask task=new ConcurrentTask<MediaDetailBean>(defaultCallBack) {
            @Override
            public Object call() {
                // Both the repository and params are read when call() runs, not when the task
                // object is made.
                return NewsRepository.getInstance(context).getListRepo().getRegisterMediaDetail(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
