/*
 * Loads stations by handing StationInfoParams from the base request's common parameters to the
 * practice service's getStationList. The call runs in a ConcurrentTask typed for
 * StationListResponse.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.practice.StationInfoParams;
import com.dravator.basic.dao.model.response.practice.StationListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the stations of an institute.
 */
public class RequestStationByIdLogic extends RequestLogic {

    /**
     * The same StationInfoParams class feeds getStationInfo and getStationDetail in the
     * neighbouring requests. It is cast once after super returns, and a mismatched class throws
     * ClassCastException.
     */
    private StationInfoParams params = (StationInfoParams) getCommonParams();

    public RequestStationByIdLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestStationByIdLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<StationListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // getStationList takes StationInfoParams. The station list request in this package
                // calls getStationListByParams with StationParams instead, though both are typed
                // for StationListResponse.
                return NewsRepository.getInstance(context).getPracticeService().getStationList(params);
            }
        });
    }
}
