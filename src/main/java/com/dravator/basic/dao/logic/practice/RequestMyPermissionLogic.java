/*
 * Requests the user's institutes by handing MyPermissionParams, cast from the base request's
 * common parameters, to the practice service's getMyInstitute. The call runs in a ConcurrentTask
 * typed for MyInstituteResponse.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.practice.MyPermissionParams;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the institutes the user belongs to.
 */
public class RequestMyPermissionLogic extends RequestLogic {

    /**
     * The cast runs once at construction, after super returns. A null common params passes the
     * cast, while an object of another class throws ClassCastException.
     */
    private MyPermissionParams params = (MyPermissionParams) getCommonParams();

    public RequestMyPermissionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestMyPermissionLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        // defaultCallBack is inherited from the base, so every logic class in this document hands
        // the same kind of callback to its task.
        fireConcurrenceTask(new ConcurrentTask<MyInstituteResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getPracticeService().getMyInstitute(params);
            }
        });
    }
}
