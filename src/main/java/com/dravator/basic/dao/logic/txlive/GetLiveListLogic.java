/*
 * Requests the live list by passing GetLiveListParams to NewsRepository.getLiveList. The
 * constructors forward to RequestLogic, and params is cast from getCommonParams() after super(...)
 * returns. invokeLogic hands fireConcurrenceTask a ConcurrentTask typed for TxLiveListResponse,
 * holding defaultCallBack.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.txlive.GetLiveListParams;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetLiveListLogic extends RequestLogic {

    /**
     * A mismatched params type throws ClassCastException during construction, and a null simply
     * passes through to getLiveList.
     */
    private GetLiveListParams params = (GetLiveListParams) getCommonParams();

    public GetLiveListLogic(Context context, RemoteCallbackList serverCallbacks, Bundle bundle) {
        super(context, serverCallbacks, bundle);
    }

    public GetLiveListLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<TxLiveListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveList(params);
            }
        });
    }

}
