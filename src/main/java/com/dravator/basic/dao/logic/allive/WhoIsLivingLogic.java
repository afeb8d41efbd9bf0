/*
 * Calls the live API's fetchWhoIsLiving and reports a CommonResponse through the inherited default
 * callback. Both constructors cast the common params to WhoIsLivingParams, and invokeLogic
 * forwards that object inside a ConcurrentTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.WhoIsLivingParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * @Description 选择下麦主播接口
 */
public class WhoIsLivingLogic extends RequestLogic {

    /**
     * Set by either constructor; a params object of another class throws ClassCastException there,
     * while null is passed on to fetchWhoIsLiving.
     */
    private WhoIsLivingParams params;

    public WhoIsLivingLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (WhoIsLivingParams) getCommonParams();
    }

    /**
     * Sends fetchWhoIsLiving as a concurrent task. Only a CommonResponse is expected back.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi()
                        .fetchWhoIsLiving(params);

            }

        });
    }

    /**
     * Same initialisation as the Messenger constructor; only the RemoteCallbackList reply target
     * handed to the superclass differs.
     */
    public WhoIsLivingLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (WhoIsLivingParams) getCommonParams();
    }

}
