/*
 * Requests common server data. Both constructors cast getCommonParams to the subscribe package's
 * CommonParams. invokeLogic fires a ConcurrentTask whose call hands those params to getCommonData
 * on the main remote repository and returns a CommonResponse for defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestServerSubscribeLogic extends RequestLogic {

    /**
     * Public, unlike the params fields of the sibling logics, so code outside this class can
     * replace it; call reads it only when it runs.
     */
    public CommonParams params;

    public RequestServerSubscribeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException unless getCommonParams yields this CommonParams type or null.
        this.params = (CommonParams) getCommonParams();
    }

    public RequestServerSubscribeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        this.params = (CommonParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public CommonResponse call() {
                return NewsRepository.getInstance(context).getMainRemoteRepo().getCommonData(params);
            }
        });
    }
}
