/*
 * Checks a payment order through the media repository: the constructor casts the request's common
 * parameters to CheckPayResultParams, and invokeLogic wraps checkPayOrder in a ConcurrentTask
 * whose result goes to defaultCallBack as a CommonResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class QueryRechargeLogic extends RequestLogic {

    private CheckPayResultParams params;

    public QueryRechargeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast throws ClassCastException if getCommonParams returns some other parameter type;
        // a null passes the cast and reaches checkPayOrder as null.
        params = (CheckPayResultParams) getCommonParams();
    }

    public QueryRechargeLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
        params = (CheckPayResultParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().checkPayOrder(params);
            }
        });
    }
}
