/*
 * Sends a registration request: each constructor casts the common parameters to RegisterParams,
 * and invokeLogic submits a task that calls register on the media repository, with defaultCallBack
 * receiving a RegisterResult.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.RegisterParams;
import com.dravator.basic.dao.model.response.user.RegisterResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RegisterLogic extends RequestLogic {

    private RegisterParams params;

    public RegisterLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (RegisterParams) getCommonParams();
    }

    public RegisterLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
        params = (RegisterParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // A new task and a new repository lookup are made on every invokeLogic call; params is
        // shared, so repeated calls send the same parameter object.
        fireConcurrenceTask(new ConcurrentTask<RegisterResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().register(params);
            }
        });
    }
}
