/*
 * Starts an explanation through the live API's startExplain and delivers a CommonResponse to the
 * inherited default callback. The constructors cast the common params to StartExplainParams, and
 * invokeLogic forwards them in a ConcurrentTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.StartExplainParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * @Description 开始讲解接口
 */
public class StartExplainLogic extends RequestLogic {

    private StartExplainParams params;

    public StartExplainLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (StartExplainParams) getCommonParams();
    }

    /**
     * Hands fireConcurrenceTask a ConcurrentTask typed CommonResponse whose call invokes
     * startExplain with the stored params.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi()
                        .startExplain(params);

            }

        });
    }

    /**
     * Same cast as the Messenger constructor; only the reply target passed upward differs.
     */
    public StartExplainLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (StartExplainParams) getCommonParams();
    }

}
