/*
 * Performs a login call through thirdLogin on the media repository: ThirdLoginParams is read from
 * getCommonParams at construction, and invokeLogic submits a ConcurrentTask whose ThirdLoginResult
 * reaches defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class ThirdLoginLogic extends RequestLogic {

    private ThirdLoginParams params;

    public ThirdLoginLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (ThirdLoginParams) getCommonParams();
    }

    public ThirdLoginLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
        params = (ThirdLoginParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ThirdLoginResult>(defaultCallBack) {
            @Override
            public Object call() {
                // NewsRepository.getInstance takes the context held by RequestLogic, so the
                // repository is resolved inside the task rather than in the constructor.
                return NewsRepository.getInstance(context).getMediaRepo().thirdLogin(params);
            }
        });
    }
}
