/*
 * Looks up a refund by order number: OrderSnParams from the bundle are sent to the media
 * repository's getCashRecord, and the CashRecordResponse goes to the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.OrderSnParams;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 按订单号查询退款
 */
public class GetRefundByOrderSnLogic extends RequestLogic {
    /**
     * Set by both constructors; call() reads it when the task runs.
     */
    private OrderSnParams params;

    public GetRefundByOrderSnLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // The cast fails with ClassCastException on any other params type.
        params = (OrderSnParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CashRecordResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result is typed as CashRecordResponse by the task's type argument.
                return NewsRepository.getInstance(context).getMediaRepo().getCashRecord(params);
            }
        });
    }

    /**
     * RemoteCallbackList variant with the same OrderSnParams cast.
     */
    public GetRefundByOrderSnLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (OrderSnParams) getCommonParams();
    }
}
