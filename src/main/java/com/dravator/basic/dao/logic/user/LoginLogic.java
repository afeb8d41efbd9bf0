/*
 * Sends a login request with LoginParams from the bundle to the media repository and reports the
 * LoginResult through the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.response.user.LoginResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 登录
 */
public class LoginLogic extends RequestLogic {
    /**
     * Read only inside call(), so both constructors set it first.
     */
    private LoginParams params;

    public LoginLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // A different params type in the bundle throws ClassCastException here.
        params = (LoginParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<LoginResult>(defaultCallBack) {
            @Override
            public Object call() {
                // context is the inherited field, not a constructor argument.
                return NewsRepository.getInstance(context).getMediaRepo().login(params);
            }
        });
    }

    /**
     * Same setup with a RemoteCallbackList target.
     */
    public LoginLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (LoginParams) getCommonParams();
    }

}
