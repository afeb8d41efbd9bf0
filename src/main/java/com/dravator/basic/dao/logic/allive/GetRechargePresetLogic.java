/*
 * Wraps the live API's fetchRechargePreset call in a ConcurrentTask typed for
 * RechargePresetResponse and passes it, built with defaultCallBack, to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the recharge amounts offered in a live.
 */
public class GetRechargePresetLogic extends RequestLogic {

    /**
     * Read once, right after super(...) completes; a null from getCommonParams passes the cast and
     * reaches fetchRechargePreset as null.
     */
    private RechargePresetParams params = (RechargePresetParams) getCommonParams();

    public GetRechargePresetLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public GetRechargePresetLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        // A fresh task is built on every invokeLogic call, so calling it twice fires two tasks.
        fireConcurrenceTask(new ConcurrentTask<RechargePresetResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi().fetchRechargePreset(params);
            }
        });
    }
}
