/*
 * Calls the live API's fetchOnlineFans with OnlineFansParams inside a ConcurrentTask typed for
 * OnlineFansResponse and hands it to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.OnlineFansParams;
import com.dravator.basic.dao.model.response.allive.OnlineFansResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads one page of the viewers now in a live.
 */
public class OnlineFansLogic extends RequestLogic {

    /**
     * Set once after super(...) returns and never reassigned here, so each invokeLogic call sends
     * the same params object and asks for the same page unless that object is changed elsewhere.
     */
    private OnlineFansParams params = (OnlineFansParams) getCommonParams();

    public OnlineFansLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public OnlineFansLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<OnlineFansResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns the API result as is.
                return NewsRepository.getInstance(context).getLiveApi().fetchOnlineFans(params);
            }
        });
    }
}
