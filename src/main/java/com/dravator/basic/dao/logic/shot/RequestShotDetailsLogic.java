/*
 * Fetches one shot's details from the shot service of NewsRepository, typed as a ShotBean, inside
 * a ConcurrentTask that is built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.response.shot.ShotBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the details of a shot.
 */
public class RequestShotDetailsLogic extends RequestLogic {

    /**
     * Cast once at construction. The anonymous task reads this field through the enclosing
     * instance when call() runs, so getShotDetails gets the value held at that moment.
     */
    private ShotDetailsParams params = (ShotDetailsParams) getCommonParams();

    public RequestShotDetailsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestShotDetailsLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ShotBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getShotService().getShotDetails(params);
            }
        });
    }
}
