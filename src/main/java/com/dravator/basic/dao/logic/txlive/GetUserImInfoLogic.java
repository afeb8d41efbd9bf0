/*
 * Retrieves the user's IM info by passing GetUserImInfoParams to NewsRepository.getUserImInfo.
 * Both constructors only forward to RequestLogic, and params is cast from getCommonParams() at
 * construction. invokeLogic submits a ConcurrentTask typed for UserImInfoResponse, which carries
 * defaultCallBack, through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.txlive.GetUserImInfoParams;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetUserImInfoLogic extends RequestLogic {

    private GetUserImInfoParams params = (GetUserImInfoParams) getCommonParams();

    public GetUserImInfoLogic(Context context, RemoteCallbackList serverCallbacks, Bundle bundle) {
        super(context, serverCallbacks, bundle);
    }

    public GetUserImInfoLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<UserImInfoResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() reads context and params from the enclosing instance when it runs, then
                // returns the repository's result as Object.
                return NewsRepository.getInstance(context).getUserImInfo(params);
            }
        });
    }

}
