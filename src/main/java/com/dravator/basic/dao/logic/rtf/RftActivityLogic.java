/*
 * Loads activities by passing RftActivityParams from the base request's common parameters to the
 * rtf service's getRftActivity. The call is wrapped in a ConcurrentTask typed for
 * RftBaseActivityResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads one page of the activities of a channel.
 */
public class RftActivityLogic extends RequestLogic {

    /**
     * Cast once, right after super returns. A non-null common params that is not RftActivityParams
     * throws ClassCastException at construction.
     */
    private RftActivityParams params = (RftActivityParams) getCommonParams();

    /**
     * This is the Messenger variant. It and the RemoteCallbackList one only forward to the base
     * constructor.
     */
    public RftActivityLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RftActivityLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<RftBaseActivityResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository and params are both read when call runs.
                return NewsRepository.getInstance(context).getRtfService().getRftActivity(params);
            }
        });
    }
}
