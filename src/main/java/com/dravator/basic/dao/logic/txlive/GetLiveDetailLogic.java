/*
 * Loads live detail by passing GetLiveDetailParams to NewsRepository.getLiveDetail. Either
 * constructor delegates fully to RequestLogic, and the params field is cast from getCommonParams()
 * once the superclass has been constructed. invokeLogic submits a ConcurrentTask carrying
 * defaultCallBack through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetLiveDetailLogic extends RequestLogic {

    private GetLiveDetailParams params = (GetLiveDetailParams) getCommonParams();

    public GetLiveDetailLogic(Context context, RemoteCallbackList serverCallbacks, Bundle bundle) {
        super(context, serverCallbacks, bundle);
    }

    public GetLiveDetailLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<LiveDetailResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The call goes directly to NewsRepository, with no interact sub-repository in
                // between.
                return NewsRepository.getInstance(context).getLiveDetail(params);
            }
        });
    }

}
