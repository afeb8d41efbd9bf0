/*
 * Loads the reservation dates by passing MySubsParams from the base request's common parameters to
 * the practice service's getMySubs. The call runs inside a ConcurrentTask typed for
 * MySubsDateResponse.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.practice.MySubsParams;
import com.dravator.basic.dao.model.response.practice.MySubsDateResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the dates the user has reservations on.
 */
public class RequestMySubsDateLogic extends RequestLogic {

    /**
     * As a field initializer, this cast runs after the base constructor and before invokeLogic can
     * be called. A wrong params class therefore fails here, not inside call.
     */
    private MySubsParams params = (MySubsParams) getCommonParams();

    public RequestMySubsDateLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestMySubsDateLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<MySubsDateResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The value goes out as Object, so the compiler does not check getMySubs' result
                // against MySubsDateResponse.
                return NewsRepository.getInstance(context).getPracticeService().getMySubs(params);
            }
        });
    }
}
