/*
 * Stops an explanation through the live API's stopExplain and reports a CommonResponse via the
 * inherited default callback. It takes StartExplainParams, the same params class StartExplainLogic
 * casts to, and forwards it in a ConcurrentTask.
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
 * @Description 停止讲解商品接口
 */
public class StopExplainLogic extends RequestLogic {

    /**
     * StartExplainParams serves this stop request too, so both explain calls expect the same
     * params class from getCommonParams.
     */
    private StartExplainParams params;

    public StopExplainLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (StartExplainParams) getCommonParams();
    }

    /**
     * Wraps stopExplain in a ConcurrentTask typed CommonResponse and hands it to
     * fireConcurrenceTask with defaultCallBack.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi()
                        .stopExplain(params);

            }

        });
    }

    public StopExplainLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (StartExplainParams) getCommonParams();
    }

}
