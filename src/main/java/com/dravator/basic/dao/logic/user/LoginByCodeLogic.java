/*
 * Logs in with a code through the media repository: LoginByCodeParams from the bundle go to
 * loginByCode, and the LoginResult is passed to the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.response.user.LoginResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 登录
 */
public class LoginByCodeLogic extends RequestLogic {
    /**
     * Assigned in both constructors before invokeLogic can read it.
     */
    private LoginByCodeParams params;

    public LoginByCodeLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // The cast throws ClassCastException if the bundle holds another params type.
        params = (LoginByCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Returns the same LoginResult type as LoginLogic.
        fireConcurrenceTask(new ConcurrentTask<LoginResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().loginByCode(params);
            }
        });
    }

    /**
     * RemoteCallbackList variant with the same cast.
     */
    public LoginByCodeLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (LoginByCodeParams) getCommonParams();
    }

}
