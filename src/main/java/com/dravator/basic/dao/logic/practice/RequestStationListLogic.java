/*
 * Fetches stations by handing StationParams from the base request's common parameters to the
 * practice service's getStationListByParams. The call runs inside a ConcurrentTask typed for
 * StationListResponse.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.practice.StationParams;
import com.dravator.basic.dao.model.response.practice.StationListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the halls and stations.
 */
public class RequestStationListLogic extends RequestLogic {

    /**
     * StationParams, not StationInfoParams, is expected here. The cast runs once after super
     * returns and throws ClassCastException for any other non-null class.
     */
    private StationParams params = (StationParams) getCommonParams();

    public RequestStationListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestStationListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<StationListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository instance is obtained through context at the moment call runs, not
                // when this logic is constructed.
                return NewsRepository.getInstance(context).getPracticeService().getStationListByParams(params);
            }
        });
    }
}
