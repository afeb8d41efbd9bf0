/*
 * Sends a logout request with LoginOutParams from the bundle to the media repository; the
 * CommonResponse goes to the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.LoginOutParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 退出登录
 */
public class LoginOutLogic extends RequestLogic {
    /**
     * Set by both constructors and read when the task's call() runs.
     */
    private LoginOutParams params;

    public LoginOutLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // Throws ClassCastException if the bundle holds another params type.
        params = (LoginOutParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Only a CommonResponse comes back, not a typed result bean.
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().loginOut(params);
            }
        });
    }

    /**
     * RemoteCallbackList variant with the same cast.
     */
    public LoginOutLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (LoginOutParams) getCommonParams();
    }
}
