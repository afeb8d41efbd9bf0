/*
 * Sets a password through the media repository's setPassword, passing SetPwdParams read at
 * construction inside a ConcurrentTask whose CommonResponse result goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.SetPwdParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class SetPwdLogic extends RequestLogic {

    /**
     * Cast from getCommonParams; a parameter object of any other class makes either constructor
     * throw ClassCastException.
     */
    private SetPwdParams params;

    public SetPwdLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (SetPwdParams) getCommonParams();
    }

    public SetPwdLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
        params = (SetPwdParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        // A fresh task object is built on each invokeLogic call.
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().setPassword(params);
            }
        });
    }
}
