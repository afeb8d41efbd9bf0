/*
 * Requests account data through fetchRechargeAccount on the live API and reports a
 * QueryMyAccountResponse through the inherited default callback. Both constructors store the
 * common params, and invokeLogic reads them only when the task's call runs.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * @Description 查询我的账户信息
 */
public class QueryMyAccountLogic extends RequestLogic {

    /**
     * Typed as RechargePresetParams, not a type named after this query. Whatever getCommonParams
     * returns must be that class, or construction fails with ClassCastException.
     */
    private RechargePresetParams params;

    public QueryMyAccountLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (RechargePresetParams) getCommonParams();
    }

    /**
     * Hands fetchRechargeAccount to a concurrent task, with defaultCallBack as its callback. The generic
     * argument declares QueryMyAccountResponse as the expected result.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<QueryMyAccountResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi()
                        .fetchRechargeAccount(params);

            }

        });
    }

    /**
     * Counterpart of the Messenger constructor for a RemoteCallbackList reply target. It performs
     * the identical cast so invokeLogic behaves the same either way.
     */
    public QueryMyAccountLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (RechargePresetParams) getCommonParams();
    }

}
