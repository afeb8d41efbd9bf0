/*
 * Retrieves account detail entries from the media repository: invokeLogic builds a ConcurrentTask
 * typed for AccountDetailListResponse, gives it defaultCallBack, and hands it to
 * fireConcurrenceTask; the task's call() performs the query.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class AccountDetailListLogic extends RequestLogic {
    /**
     * Read after the super constructor finishes, since Java runs field initializers after
     * super(...); no code in this class reassigns it.
     */
    private AccountDetailListParams params = (AccountDetailListParams) super.getCommonParams();

    public AccountDetailListLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public AccountDetailListLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<AccountDetailListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().getAccountDetailList(params);
            }
        });
    }
}
