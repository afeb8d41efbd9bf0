/*
 * Fetches the advance count from NewsRepository with no request params, so, unlike DoAdvanceLogic
 * and CancelAdvanceLogic, it reads nothing from getCommonParams(). The call is a ConcurrentTask
 * with defaultCallBack, handed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestAdvanceCountLogic extends RequestLogic {

    public RequestAdvanceCountLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
    }

    public RequestAdvanceCountLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<GetAdvanceCountResponse>(defaultCallBack) {

            @Override
            public GetAdvanceCountResponse call() {
                // The qualified this picks the outer logic's context, since this alone would mean
                // the ConcurrentTask.
                return NewsRepository.getInstance(RequestAdvanceCountLogic.this.context).getAdvanceCount();
            }
        });
    }
}
