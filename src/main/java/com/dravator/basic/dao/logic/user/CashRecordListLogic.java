/*
 * Loads cash record entries from the media repository using MyAccountListParams, the params type
 * several account list requests in this package share; invokeLogic hands the request, as a
 * ConcurrentTask with defaultCallBack, to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CashRecordListLogic  extends RequestLogic {
    /**
     * Initialized after the super constructor, so getCommonParams must already return a
     * MyAccountListParams or construction fails with ClassCastException.
     */
    private MyAccountListParams params = (MyAccountListParams) super.getCommonParams();

    public CashRecordListLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public CashRecordListLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CashRecordListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().getCashRecordList(params);
            }
        });
    }
}
