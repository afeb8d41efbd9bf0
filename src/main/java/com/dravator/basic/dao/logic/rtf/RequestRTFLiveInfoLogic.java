/*
 * Loads live channel information by passing RTFLiveInfoParams from the base request's common
 * parameters to the rtf service's getRtfLiveInfo. The call runs inside a ConcurrentTask typed for
 * RTFLiveInfoResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the live channel information.
 */
public class RequestRTFLiveInfoLogic extends RequestLogic {

    /**
     * Cast once after super returns. A non-null common params of any other class throws
     * ClassCastException here.
     */
    private RTFLiveInfoParams params = (RTFLiveInfoParams) getCommonParams();

    public RequestRTFLiveInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestRTFLiveInfoLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<RTFLiveInfoResult>(defaultCallBack) {
            @Override
            public Object call() {
                // getRtfService is reached through NewsRepository.getInstance(context) when call
                // runs. The program-info request produces the same RTFLiveInfoResult type.
                return NewsRepository.getInstance(context).getRtfService().getRtfLiveInfo(params);
            }
        });
    }
}
