/*
 * Calls the live API's fetchImAddr with GetImAddrParams cast from the common params. invokeLogic
 * submits a ConcurrentTask typed to ALImAddrResponse with the inherited defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.GetImAddrParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetImAddrLogic extends RequestLogic {

    private GetImAddrParams params;

    public GetImAddrLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A params object of another type throws ClassCastException, and both constructors cast
        // the same way.
        params = (GetImAddrParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ALImAddrResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // params is read from the enclosing instance when call() runs, not when the task
                // is built.
                return NewsRepository.getInstance(context).getLiveApi().fetchImAddr(params);
            }
        });
    }

    public GetImAddrLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (GetImAddrParams) getCommonParams();
    }
}
