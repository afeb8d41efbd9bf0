/*
 * Calls the live API's fetchLiveDetail with LiveDetailParams inside a ConcurrentTask typed for
 * AlLiveDetailResponse, handed to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the details of a live.
 */
public class LiveDetailLogic extends RequestLogic {

    /**
     * Same params type as GetLivePushUrlLogic, but this class sends it to fetchLiveDetail rather
     * than fetchLiveDetailAv; set right after super(...) returns.
     */
    private LiveDetailParams params = (LiveDetailParams) getCommonParams();

    public LiveDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public LiveDetailLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<AlLiveDetailResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up on each call through getInstance(context).
                return NewsRepository.getInstance(context).getLiveApi().fetchLiveDetail(params);
            }
        });
    }
}
