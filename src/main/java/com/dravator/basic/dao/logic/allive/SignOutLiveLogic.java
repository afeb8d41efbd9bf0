/*
 * Signs out through the live API's signOut and reports a CommonResponse through the inherited
 * default callback. Each constructor casts the common params to SignOutParams before invokeLogic
 * can use them.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.SignOutParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * @Description 主播退出直播
 */
public class SignOutLiveLogic extends RequestLogic {

    /**
     * Set in the constructor; a params object of another class makes the cast throw
     * ClassCastException, while null reaches signOut unchanged.
     */
    private SignOutParams params;

    public SignOutLiveLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (SignOutParams) getCommonParams();
    }

    /**
     * Sends signOut as a concurrent task. Only the generic CommonResponse is expected back.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi()
                        .signOut(params);

            }

        });
    }

    /**
     * RemoteCallbackList counterpart of the Messenger constructor, storing params identically.
     */
    public SignOutLiveLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (SignOutParams) getCommonParams();
    }

}
