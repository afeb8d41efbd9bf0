/*
 * Calls the live API's fetchLiveList with GetALLiveListParams taken from the common params. Either
 * constructor casts and stores the params. invokeLogic submits a ConcurrentTask typed to
 * ALLiveListResponse, built with the inherited defaultCallBack, through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.GetALLiveListParams;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Description:获取直播列表
 */
public class GetLiveListLogic extends RequestLogic {

    private GetALLiveListParams params;

    public GetLiveListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException if the bundle carries another params type, while null passes
        // the cast.
        params = (GetALLiveListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ALLiveListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is fetched by context inside call(), when the task runs.
                return NewsRepository.getInstance(context).getLiveApi().fetchLiveList(params);
            }
        });
    }

    public GetLiveListLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (GetALLiveListParams) getCommonParams();
    }
}
