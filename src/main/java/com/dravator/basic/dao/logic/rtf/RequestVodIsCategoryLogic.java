/*
 * Queries the rtf service's getVodClassification, passing LiveListParams from the base request's
 * common parameters. The call runs inside a ConcurrentTask typed for VodIsClassificationResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Asks whether a channel sorts its on-demand programs into categories.
 */
public class RequestVodIsCategoryLogic extends RequestLogic {

    /**
     * This is the same LiveListParams class the live-list request uses. The cast runs after super
     * returns and throws ClassCastException for a non-null object of another class.
     */
    private LiveListParams params = (LiveListParams) getCommonParams();

    public RequestVodIsCategoryLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    /**
     * This RemoteCallbackList variant is for callers held as registered remote callbacks. Like the
     * Messenger one, it only forwards to the base.
     */
    public RequestVodIsCategoryLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<VodIsClassificationResult>(defaultCallBack) {
            @Override
            public Object call() {
                // call returns Object, so VodIsClassificationResult is not enforced against what
                // getVodClassification gives back.
                return NewsRepository.getInstance(context).getRtfService().getVodClassification(params);
            }
        });
    }
}
