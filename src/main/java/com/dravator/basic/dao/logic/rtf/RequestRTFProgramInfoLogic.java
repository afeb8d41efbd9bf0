/*
 * Loads program details by passing RTFProgramInfoParams, cast from the base request's common
 * parameters, to the rtf service's getRtfProgramInfo. The call runs inside a ConcurrentTask typed
 * for RTFLiveInfoResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the details of a program.
 */
public class RequestRTFProgramInfoLogic extends RequestLogic {

    /**
     * Set by a field initializer after the base constructor. A non-null common params that is not
     * RTFProgramInfoParams throws ClassCastException during construction.
     */
    private RTFProgramInfoParams params = (RTFProgramInfoParams) getCommonParams();

    public RequestRTFProgramInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestRTFProgramInfoLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        // The task uses the same type argument as the live-info request. Since call returns
        // Object, that argument is not checked against getRtfProgramInfo's result.
        fireConcurrenceTask(new ConcurrentTask<RTFLiveInfoResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getRtfService().getRtfProgramInfo(params);
            }
        });
    }
}
