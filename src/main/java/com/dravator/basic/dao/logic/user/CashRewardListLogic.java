/*
 * Loads cash reward entries via the media repository's getCashRewardList; invokeLogic wraps the
 * call in a ConcurrentTask built with defaultCallBack and submits it with fireConcurrenceTask.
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

public class CashRewardListLogic   extends RequestLogic {
    /**
     * Set after RequestLogic's constructor returns; a null value passes the cast unchanged.
     */
    private MyAccountListParams params = (MyAccountListParams) super.getCommonParams();

    public CashRewardListLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public CashRewardListLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        // Typed with CashRecordListResponse, the same response class CashRecordListLogic uses;
        // only the repository method differs.
        fireConcurrenceTask(new ConcurrentTask<CashRecordListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().getCashRewardList(params);
            }
        });
    }
}
