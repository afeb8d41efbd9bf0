/*
 * Fetches coin record entries from the media repository with MyAccountListParams; invokeLogic
 * builds a ConcurrentTask typed for CoinRecordListResponse, attaches defaultCallBack and passes it
 * to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CoinRecordListLogic extends RequestLogic {
    /**
     * Set by an initializer that Java runs after super(...), so it sees the params RequestLogic
     * already holds; no code in this class reassigns it.
     */
    private MyAccountListParams params = (MyAccountListParams) super.getCommonParams();

    /**
     * Forwards unchanged to RequestLogic, as the RemoteCallbackList constructor below does.
     */
    public CoinRecordListLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public CoinRecordListLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CoinRecordListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().getCoinRecordList(params);
            }
        });
    }
}
