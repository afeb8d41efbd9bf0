/*
 * Loads the user's reservations for one date by sending MySubsHistoryParams, cast from the base
 * request's common parameters, to the practice service's getMySubsHistory. The call is wrapped in
 * a ConcurrentTask typed for MySubsHistoryResponse.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.practice.MySubsHistoryParams;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the user's reservations on one date.
 */
public class RequestMySubsHistoryLogic extends RequestLogic {

    /**
     * Read and cast once, right after super returns. A non-null object of another class throws
     * ClassCastException while this logic is being built.
     */
    private MySubsHistoryParams params = (MySubsHistoryParams) getCommonParams();

    public RequestMySubsHistoryLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    /**
     * This variant is for callers reached through a RemoteCallbackList of registered callbacks
     * rather than a single Messenger. It only forwards to the base.
     */
    public RequestMySubsHistoryLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<MySubsHistoryResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is fetched through context each time call runs, and the params
                // field is read at that moment.
                return NewsRepository.getInstance(context).getPracticeService().getMySubsHistory(params);
            }
        });
    }
}
