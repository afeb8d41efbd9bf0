/*
 * Runs one request through the live API's fetchLiveDetailAv inside a ConcurrentTask typed for
 * CreateLiveResponse, which goes to the inherited fireConcurrenceTask with defaultCallBack. Its
 * only input is the params field.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Asks again for the push address of the user's live.
 */
public class GetLivePushUrlLogic extends RequestLogic {

    /**
     * Initialized right after super(...) returns, so getCommonParams is called on a fully built
     * RequestLogic; a result that is not a LiveDetailParams throws ClassCastException in the
     * constructor.
     */
    private LiveDetailParams params = (LiveDetailParams) getCommonParams();

    public GetLivePushUrlLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public GetLivePushUrlLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CreateLiveResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever fetchLiveDetailAv returns is handed back to the task unchanged.
                return NewsRepository.getInstance(context).getLiveApi().fetchLiveDetailAv(params);
            }
        });
    }
}
