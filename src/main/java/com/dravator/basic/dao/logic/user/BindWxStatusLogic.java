/*
 * Queries binding status through the media repository's getBindWxStatus and expects a
 * BindWxStatusResponse; invokeLogic only packages the call as a ConcurrentTask with
 * defaultCallBack and fires it.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class BindWxStatusLogic extends RequestLogic {
    /**
     * Cast to AccountSettingParams, the type AccountSettingLogic also reads; it is set once, after
     * RequestLogic's constructor, and reused by call().
     */
    private AccountSettingParams params = (AccountSettingParams) super.getCommonParams();

    public BindWxStatusLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public BindWxStatusLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<BindWxStatusResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().getBindWxStatus(params);
            }
        });
    }
}
