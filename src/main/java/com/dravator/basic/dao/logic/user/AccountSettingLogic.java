/*
 * Fetches account settings through the media repository and expects an AccountSettingResponse; the
 * request runs as a ConcurrentTask given to fireConcurrenceTask with the inherited
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class AccountSettingLogic extends RequestLogic {
    /**
     * Depends on RequestLogic having set up common params before this initializer runs; a null
     * value is cast without error and reaches getAccountSetting unchanged.
     */
    private AccountSettingParams params = (AccountSettingParams) super.getCommonParams();

    public AccountSettingLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public AccountSettingLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<AccountSettingResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().getAccountSetting(params);
            }
        });
    }
}
