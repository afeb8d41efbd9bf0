/*
 * Runs the media repository's liveTopUp call with LiveTopUpParams through a concurrent task and
 * hands the PayResponse to defaultCallBack. The parameters come from getCommonParams in whichever
 * constructor is used. invokeLogic builds the task and passes it to fireConcurrenceTask, while the
 * repository call itself sits in call().
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RefundByOrderSnLogic extends RequestLogic {

    /**
     * Typed as LiveTopUpParams, so the object from getCommonParams must be of that type or the
     * constructors throw ClassCastException.
     */
    private LiveTopUpParams params;

    public RefundByOrderSnLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (LiveTopUpParams) getCommonParams();
    }

    public RefundByOrderSnLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
        params = (LiveTopUpParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrentTask<PayResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result type given to the task must match what liveTopUp returns for
                // the callback to read it.
                return NewsRepository.getInstance(context).getMediaRepo().liveTopUp(params);
            }
        });
    }
}
