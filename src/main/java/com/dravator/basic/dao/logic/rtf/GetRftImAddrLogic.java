/*
 * Requests an IM address through the Rtf service's getLiveImAddr. The superclass parses the
 * Bundle, the field initializer casts the params, and invokeLogic hands a ConcurrentTask to
 * fireConcurrenceTask together with defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Requests an IM address through the Rtf service. It reuses the news-package LiveImAddrParams
 * and the ALImAddrResponse type.
 */
public class GetRftImAddrLogic extends RequestLogic {

    /**
     * Public, unlike most request logics here, so other code can read or replace it; call() uses
     * whatever the field holds when the task runs. The cast itself happens after super(...)
     * returns.
     */
    public LiveImAddrParams params = (LiveImAddrParams) getCommonParams();

    public GetRftImAddrLogic(Context context, Messenger messenger, Bundle params) {
            super(context, messenger, params);
        }

    public GetRftImAddrLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
    }

        @Override
        public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<ALImAddrResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns the service result as Object, expected to be an ALImAddrResponse.
                return NewsRepository.getInstance(context).getRtfService().getLiveImAddr(params);
            }
        });
    }
}
