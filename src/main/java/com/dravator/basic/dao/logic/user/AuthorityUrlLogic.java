/*
 * Requests an authority URL from the media repository, wrapping the call in a ConcurrentTask typed
 * for AuthorityUrlResponse and carrying defaultCallBack, which invokeLogic passes to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class AuthorityUrlLogic extends RequestLogic {
    /**
     * Uses the same AccountSettingParams class as AccountSettingLogic and BindWxStatusLogic, so
     * the common params held by RequestLogic must be of that type or the cast throws
     * ClassCastException.
     */
    private AccountSettingParams params = (AccountSettingParams) super.getCommonParams();

    public AuthorityUrlLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public AuthorityUrlLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<AuthorityUrlResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().getAuthorityUrl(params);
            }
        });
    }
}
