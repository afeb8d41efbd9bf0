/*
 * Calls fetchMyLiveList on the live API inside a ConcurrentTask typed for ALLiveListResponse,
 * which goes to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.GetAlMyLiveListParams;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads one page of the user's own lives.
 */
public class GetMyLiveListLogic extends RequestLogic {

    /**
     * Cast from getCommonParams once the superclass constructor has run; this class never
     * reassigns it, so every invokeLogic call sends the same params object.
     */
    private GetAlMyLiveListParams params = (GetAlMyLiveListParams) getCommonParams();

    /**
     * Both constructors only forward to RequestLogic; they differ only in passing a Messenger or a
     * RemoteCallbackList.
     */
    public GetMyLiveListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public GetMyLiveListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ALLiveListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result is returned as a plain Object; only the task's type parameter names
                // the expected response.
                return NewsRepository.getInstance(context).getLiveApi().fetchMyLiveList(params);
            }
        });
    }
}
