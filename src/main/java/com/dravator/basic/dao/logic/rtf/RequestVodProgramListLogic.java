/*
 * Loads on-demand items by passing VodProgramListParams from the base request's common parameters
 * to the rtf service's getVodProgramListBase. The call runs inside a ConcurrentTask typed for
 * VodProgramListResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads one page of the on-demand programs of a program.
 */
public class RequestVodProgramListLogic extends RequestLogic {

    /**
     * Field initializers run after super returns, so this cast sees whatever the base constructor
     * stored. Any other non-null class throws ClassCastException.
     */
    private VodProgramListParams params = (VodProgramListParams) getCommonParams();

    public RequestVodProgramListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestVodProgramListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<VodProgramListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The snippet list request uses the same VodProgramListResult type argument. In
                // both, call returns the result as Object, so it is not type-checked.
                return NewsRepository.getInstance(context).getRtfService().getVodProgramListBase(params);
            }
        });
    }
}
