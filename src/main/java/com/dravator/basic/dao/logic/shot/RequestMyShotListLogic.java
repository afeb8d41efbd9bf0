/*
 * Loads shots by handing ListParams from the base request's common parameters to the shot
 * service's getShotList. The call is wrapped in a ConcurrentTask typed for ShotListResoponse.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads one page of the user's shots.
 */
public class RequestMyShotListLogic extends RequestLogic {

    /**
     * This shares the ListParams class with the shot comment list. The cast runs once after super
     * returns and throws for a non-null object of another class.
     */
    private ListParams params = (ListParams) getCommonParams();

    public RequestMyShotListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestMyShotListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ShotListResoponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository lookup and the params read happen when call runs. The Object
                // result is not checked against ShotListResoponse.
                return NewsRepository.getInstance(context).getShotService().getShotList(params);
            }
        });
    }
}
