/*
 * Requests service data through getServiceNoChild on the media repository: each constructor stores
 * the common parameters as ServiceNoChildParams, and invokeLogic fires a ConcurrentTask whose
 * ServiceNoChildResult is handed to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestServiceNoChildLogic extends RequestLogic {

    /**
     * The only state this class adds: it is written in the constructors and read inside call()
     * when the task runs.
     */
    private ServiceNoChildParams noChildParams;

    public RequestServiceNoChildLogic(Context applicationContext, Messenger messenger, Bundle data) {
        super(applicationContext, messenger, data);
        noChildParams= (ServiceNoChildParams) getCommonParams();
    }

    public RequestServiceNoChildLogic(Context applicationContext, RemoteCallbackList callbacks, Bundle data) {
        super(applicationContext, callbacks, data);
        noChildParams= (ServiceNoChildParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ServiceNoChildResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().getServiceNoChild(noChildParams);
            }
        });
    }
}
