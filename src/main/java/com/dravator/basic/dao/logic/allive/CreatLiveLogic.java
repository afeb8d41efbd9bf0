/*
 * Creates a live through the live API's createLive. The constructor casts the common params to
 * CreatLiveParams. invokeLogic submits a ConcurrentTask typed to CreateLiveResponse and built with
 * the inherited defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.CreatLiveParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Description:新建直播
 */
public class CreatLiveLogic extends RequestLogic {

    private CreatLiveParams params;

    public CreatLiveLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException here if the bundle's params are of another type, while null
        // passes the cast.
        params = (CreatLiveParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CreateLiveResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Because call() returns Object, the CreateLiveResponse type argument is not
                // checked against createLive's result.
                return NewsRepository.getInstance(context).getLiveApi().createLive(params);
            }
        });
    }

    public CreatLiveLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (CreatLiveParams) getCommonParams();
    }
}
