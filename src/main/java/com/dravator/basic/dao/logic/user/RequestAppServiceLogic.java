/*
 * Requests app service data: the constructors take an application context and either a Messenger
 * or a RemoteCallbackList, and cast the common parameters to ServiceParams. invokeLogic then runs
 * getAppService on the media repository inside a ConcurrentTask and delivers an AppServiceResult
 * to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestAppServiceLogic extends RequestLogic {

    private ServiceParams commonParams;

    public RequestAppServiceLogic(Context applicationContext, Messenger messenger, Bundle data) {
        super(applicationContext, messenger, data);
        commonParams= (ServiceParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor, except that replies go to a RemoteCallbackList, which can
     * hold several registered callbacks.
     */
    public RequestAppServiceLogic(Context applicationContext, RemoteCallbackList callbacks, Bundle data) {
        super(applicationContext, callbacks, data);
        commonParams= (ServiceParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task's type argument, AppServiceResult, is the type defaultCallBack is expected to
        // get back from getAppService.
        fireConcurrenceTask(new ConcurrentTask<AppServiceResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The field is named commonParams here, and it is the one object passed to
                // getAppService.
                return NewsRepository.getInstance(context).getMediaRepo().getAppService(commonParams);
            }
        });
    }
}
